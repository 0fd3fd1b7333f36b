package com.github.lanvetix.anyversion;

/**
 * 版本检查结果回调
 */
public interface Callback {

    /**
     * @param version 版本信息，检查失败时为 null
     */
    void onVersion(Version version);
}
