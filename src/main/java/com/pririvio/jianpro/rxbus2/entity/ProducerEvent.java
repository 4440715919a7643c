package com.pririvio.jianpro.rxbus2.entity;

/**
 * 事件生产者。应用里没有生产者注解，AnnotatedFinder 总是返回空的生产者表，所以这里没有成员。
 */
public class ProducerEvent extends Event {
}
