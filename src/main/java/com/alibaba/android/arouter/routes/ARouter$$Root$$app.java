/*
 * Maps each group name, Calendar and Login, to the class whose loadInto adds that group's routes,
 * so the caller can find a group's loader by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Calendar", ARouter$$Group$$Calendar.class);
    routes.put("Login", ARouter$$Group$$Login.class);
  }
}
