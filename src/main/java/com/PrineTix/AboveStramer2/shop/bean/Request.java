/*
 * Generic answer envelope; field visibility ANY lets Jackson fill the private fields without
 * setters, and unknown JSON keys are ignored.
 */
package com.PrineTix.AboveStramer2.shop.bean;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** A shop answer (typed by Jackson): code, message and data. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Request<T> {
    private String code;
    private String message;
    private T data;
}
