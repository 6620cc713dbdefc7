// Stands in for UpdateAppUtils' UpdateConfig (package model), which is not served: the update
// options the app sets. Written from the callers.
package model;

public class UpdateConfig {

    private String apkSaveName;
    private boolean force;

    public String getApkSaveName() {
        return apkSaveName;
    }

    public void setApkSaveName(String apkSaveName) {
        this.apkSaveName = apkSaveName;
    }

    /** Named getForce, not isForce, so Kotlin reads and writes it as `force`. */
    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
