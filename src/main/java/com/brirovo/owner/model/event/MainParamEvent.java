/*
 * Event passing one ParamsBean through a final public field set at construction.
 */
package com.brirovo.owner.model.event;

import com.brirovo.owner.model.ParamsBean;

public class MainParamEvent {
    public final ParamsBean paramsBean;

    public MainParamEvent(ParamsBean paramsBean) {
        this.paramsBean = paramsBean;
    }
}
