package com.github.lanvetix.anyversion;

import android.content.Context;

/**
 * 版本检查入口：保存应用上下文与版本信息解析器
 */
public class AnyVersion {

    private static Context context;
    private static VersionParser parser;

    /**
     * 初始化
     * @param context 上下文，保存其 ApplicationContext
     * @param parser 版本信息解析器，用于 {@link RemoteHandler}
     */
    public static void init(Context context, VersionParser parser) {
        AnyVersion.context = context.getApplicationContext();
        AnyVersion.parser = parser;
    }
}
