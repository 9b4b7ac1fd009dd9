// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: the account's dial-in countries.
package us.zoom.sdk;

import java.util.List;

public interface MobileRTCDialinCountry {

    List<String> getSelectedCountries();
}
