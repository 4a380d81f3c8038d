package com.zaldavan.volunteer.bean;

/**
 * 城市
 */
public class City {
}
