package com.brirovo.owner.model.doormagnetic;

import com.ht.htmanager.controller.model.DoorMagneticBaseModel;

import java.io.Serializable;

/** A door-magnet reply with no data of its own, such as the unbind reply. */
public class CommonResponse extends DoorMagneticBaseModel implements Serializable {
}
