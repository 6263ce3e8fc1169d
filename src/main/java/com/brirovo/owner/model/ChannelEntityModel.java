/*
 * Binds JsonResult to ChannelEntity as a named type and adds no members.
 */
package com.brirovo.owner.model;

public class ChannelEntityModel extends JsonResult<ChannelEntity> {


}
