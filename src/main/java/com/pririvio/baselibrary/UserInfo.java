package com.pririvio.baselibrary;

/**
 * 登录用户信息: the login payload (JSON keys accessToken, userId), also rebuilt from SP by
 * GlobalBaseInfo. A logged-out user has an empty token.
 */
public class UserInfo {

    /**
     * Field names must stay equal to the JSON keys accessToken and userId.
     */
    private String accessToken;
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Logged in means the token is non-empty.
     */
    public boolean isLogin() {
        // A null token and an empty token both mean logged out.
        return accessToken != null && accessToken.length() > 0;
    }
}
