/*
 * Plain serializable holder for a door magnetic push, with public fields set and read directly,
 * without accessors.
 */
package com.brirovo.owner.model.doormagnetic;

import java.io.Serializable;

public class MagneticPushInfo implements Serializable{
    public String phone;
    public String sceneName;
    public long time;
    public String title;
    public String gatewayId;
    public String sceneId;
}
