// Stand-in for Nammu (pl.tajchert:nammu), not served by Maven Central: the answer to Nammu.askForPermission.
package pl.tajchert.nammu;

public interface PermissionCallback {

    void permissionGranted();

    void permissionRefused();
}
