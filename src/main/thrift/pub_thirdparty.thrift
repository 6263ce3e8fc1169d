namespace java com.alrebex.pub.thirdparty.thrift

# Third-party services (com.brirovo.owner.manager.DoorMagneticManager).

/** A token for the door-magnet cloud; params = {"mobile", "pushId"}. */
service IThirdpartyServiceMagnetToken {
  string magnetToken(1: map<string,string> params)
}
