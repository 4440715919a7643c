/*
 * Supplies the Login group's single route by putting one entry for LoginActivity into the caller's
 * map, and records one named parameter, path, with an integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pririvio.jianpro.ui.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last argument is Integer.MIN_VALUE, and the anonymous HashMap subclass fills its single
    // entry in an instance initializer.
    atlas.put("/Login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", new HashMap<String, Integer>() {{put("path", 8); }}, -1, -2147483648));
  }
}
