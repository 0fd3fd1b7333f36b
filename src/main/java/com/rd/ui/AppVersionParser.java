/*
 * Turns a version-check response into a Version: the JSON body is mapped to VersionInfoResult, and
 * when ok() holds, its data supplies name, remark, download URL, code and force type in that
 * constructor order.
 */
package com.rd.ui;

import com.github.lanvetix.anyversion.Version;
import com.github.lanvetix.anyversion.VersionParser;
import com.rd.bean.VersionInfo;
import com.rd.bean.VersionInfoResult;
import com.rd.util.JsonUtils;

class AppVersionParser implements VersionParser {
    final RdApplication application;

    AppVersionParser(RdApplication application) {
        this.application = application;
    }

    @Override
    public Version onParse(String response) {
        VersionInfoResult result = JsonUtils.fromJson(response, VersionInfoResult.class);
        if (result.ok()) {
            VersionInfo info = result.getData();
            return new Version(info.getVersion_name(), info.getRemark(), info.getDownloadURL(),
                    info.getVersion_code(), info.getForce_type());
        } else {
            application.logger.debug(new String[]{"检测更新失败"});
            // A null result means no version was read; the failure goes only to the debug log.
            return null;
        }
    }
}
