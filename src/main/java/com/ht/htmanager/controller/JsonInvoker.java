/*
 * Abstract hook that turns a JSON string into a typed result, throwing on failure.
 */
package com.ht.htmanager.controller;

abstract public class JsonInvoker<S> {
    abstract public S perform(String jsonString) throws Exception;
}
