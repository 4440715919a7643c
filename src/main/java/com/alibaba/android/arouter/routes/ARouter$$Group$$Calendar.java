/*
 * Supplies the Calendar group's single route by adding one entry to the map passed to loadInto,
 * mapping a path to CalendarActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pririvio.jianpro.ui.homepage.activitys.CalendarActivity;

import java.util.Map;

public class ARouter$$Group$$Calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case, while the metadata receives lower-case path and group strings.
    atlas.put("/Calendar/CalendarActivity", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/calendar/calendaractivity", "calendar", null, -1, 101));
  }
}
