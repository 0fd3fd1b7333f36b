package com.github.lanvetix.anyversion;

/**
 * 版本信息
 */
public class Version {

    private final String name;
    private final String note;
    private final String url;
    private final int code;
    private final String forceType;

    /**
     * @param name 版本名
     * @param note 更新说明
     * @param url 安装包下载地址
     * @param code 版本号
     * @param forceType 是否强制更新，"1" 为强制
     */
    public Version(String name, String note, String url, int code, String forceType) {
        this.name = name;
        this.note = note;
        this.url = url;
        this.code = code;
        this.forceType = forceType;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }
}
