package com.app.shouye.Beans;

/**
 * //售后物流信息
 *
 */
public class DeliveryAftersale_tracesBean extends DeliveryOrderTracesBean{
}
