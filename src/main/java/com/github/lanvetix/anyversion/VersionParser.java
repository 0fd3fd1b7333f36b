package com.github.lanvetix.anyversion;

/**
 * 版本信息解析器
 */
public interface VersionParser {

    /**
     * @param response 服务器返回的原始内容
     * @return 版本信息，无法解析时为 null
     */
    Version onParse(String response);
}
