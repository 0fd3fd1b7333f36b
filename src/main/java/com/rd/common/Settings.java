package com.rd.common;

import com.rd.config.AppConfig;

/**
 * The task layer's page size: the one the request layer sends (AppConfig.pageSize).
 */
public class Settings {
    public static final int PAGE_SIZE = AppConfig.pageSize;
}
