// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: where the minimised meeting window sits and its size.
package us.zoom.sdk;

public class CustomizedMiniMeetingViewSize {

    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public CustomizedMiniMeetingViewSize(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
