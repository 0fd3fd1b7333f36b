/*
 * Plain data holder for the latest published version, carried as the data of VersionInfoResult. It
 * holds a numeric version code, a display version name, release notes in remark, a force flag as a
 * string, and the download address.
 */
package com.rd.bean;

/**
 * The latest published version of the app, as the version check returns it.
 */
public class VersionInfo {
    /**
     * This is an int, like the installed code that AppUtils.getVersionCode returns.
     */
    private int version_code;
    private String version_name;
    private String remark;
    private String force_type;
    private String downloadURL;

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * "1" means the update is forced.
     */
    public String getForce_type() {
        return force_type;
    }

    public void setForce_type(String force_type) {
        this.force_type = force_type;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }
}
