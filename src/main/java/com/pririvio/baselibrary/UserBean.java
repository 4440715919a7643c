package com.pririvio.baselibrary;

import com.pririvio.bean.BaseEntity;

/**
 * 登录返回, the payload is the UserInfo.
 */
public class UserBean extends BaseEntity<UserInfo> {
}
