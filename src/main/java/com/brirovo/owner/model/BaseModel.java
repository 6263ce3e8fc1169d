package com.brirovo.owner.model;

import java.io.Serializable;

/** Base of the JSON reply wrappers whose subclasses carry the reply's "result". */
public class BaseModel implements Serializable {
}
