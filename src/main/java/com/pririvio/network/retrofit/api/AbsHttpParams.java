/*
 * Subclasses supply a raw Map of header data through initHttpHeader.
 */
package com.pririvio.network.retrofit.api;

import java.util.Map;

public abstract class AbsHttpParams {

    /**
     * 存在header 数据
     */
    public abstract Map initHttpHeader();


}
