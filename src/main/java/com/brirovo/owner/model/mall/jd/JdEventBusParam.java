/*
 * Carries an event id and an optional int through the event bus.
 */
package com.brirovo.owner.model.mall.jd;

/**
 * 在eventbus发送的时候传递的参数
 */
public class JdEventBusParam {
    /**
     * 需要刷新(+1)购物车的数量 param: 可选
     */
    public static final String JD_MALL_CART_NUM_NEED_UPDATE_ADD = "JD_MALL_CART_NUM_NEED_UPDATE_ADD";
    /**
     * 需要刷新(-1)购物车的数量 param: 可选
     */
    public static final String JD_MALL_CART_NUM_NEED_UPDATE_MINUS = "JD_MALL_CART_NUM_NEED_UPDATE_MINUS";
    /**
     * 需要请求接口刷新购物车的数量 param: int型 可选
     */
    public static final String JD_MALL_CART_NUM_NEED_UPDATE_RESET = "JD_MALL_CART_NUM_NEED_UPDATE_RESET";

    /**
     * Like the constants above, this string is a value for id. Each string equals its constant's
     * name, which keeps the ids distinct.
     */
    public static final String JD_MALL_CART_NUM_NEED_UPDATE_CLEAR = "JD_MALL_CART_NUM_NEED_UPDATE_CLEAR";

    public static final String JD_MALL_CART_NUM_TO_LOAD_FROM_NET = "JD_MALL_CART_NUM_TO_LOAD_FROM_NET";

    public static final String JD_MALL_CART_NUM_UPDATE_WITH_PARAMS = "JD_MALL_CART_NUM_UPDATE_WITH_PARAMS";

    /**
     * Holds one of the constant strings of this class. The id decides how intValue is read.
     */
    public String id;
    public int intValue;

    /**
     * Both values are stored unchanged. Pass any int, for example 0, when the chosen id takes no
     * parameter.
     */
    public JdEventBusParam(String id, int intValue){
        this.id = id;
        this.intValue = intValue;
    }
}
