package com.pririvio.network.retrofit.call;

/**
 * 响应实体的基类（开启返回码统一解析时，响应实体须继承它）。
 * 本身不声明字段：子类（如 BaseEntity）自己声明 code/msg/data，Gson 不允许父子类有同名字段。
 */
public class CoreBaseRetrofitCallBackResponse {
}
