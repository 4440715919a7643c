// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2.Permission), written from the app's calls.
package com.tbruyelle.rxpermissions2;

/**
 * 一个权限的申请结果。
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the permission was denied but the user did not tick "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
