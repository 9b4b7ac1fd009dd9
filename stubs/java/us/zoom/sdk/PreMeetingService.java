// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: scheduling meetings (never obtained here).
package us.zoom.sdk;

public interface PreMeetingService {
}
