/*
 * Holds one record of 25 values (two int ids, a pair of double coordinates and 21 strings) and
 * converts it to and from Thrift protocols. Presence is tracked two ways: the four primitive
 * fields keep a flag in the one-byte __isset_bitfield, while each string counts as present
 * whenever it is non-null. read and write look up the protocol's scheme class in the static
 * schemes map and pass the object to one of two schemes. The standard scheme writes id, type and
 * value for each field and ends with a stop marker. The tuple scheme writes a 25-bit presence set
 * followed by the present values in id order, and Java serialization reuses the same path through
 * a compact protocol. The _Fields enum, the field descriptors, metaDataMap and both schemes all
 * repeat the same id-to-field mapping, so a change to one field has to be made in every one of
 * them.
 */
package com.alrebex.pub.community.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 小区基本信息
 */
public class TCommunity implements Serializable, Cloneable, Comparable<TCommunity>, TBase<TCommunity, TCommunity._Fields> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the tuple writer never writes a
   * struct header, so only the tagged form uses it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TCommunity");

  /**
   * Each descriptor pairs the wire name, the Thrift type and the numeric id used by the standard
   * scheme. The id must equal the case label in findByThriftId and in the standard reader, and the
   * type must equal the one that reader checks, otherwise a value written with this descriptor
   * would be skipped on read.
   */
  private static final TField COMMUNITY_ID_FIELD_DESC = new TField("communityId", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final TField REGION_ID_FIELD_DESC = new TField("regionId", org.apache.thrift.protocol.TType.I32, (short)2);
  /**
   * String descriptors carry type STRING; the standard writer emits them only when the matching
   * field is non-null, so an id such as 3 may be missing from a stream.
   */
  private static final TField REGION_TEXT_FIELD_DESC = new TField("regionText", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final TField COMMUNITY_ADDRESS_FIELD_DESC = new TField("communityAddress", org.apache.thrift.protocol.TType.STRING, (short)4);
  /**
   * The two coordinates use DOUBLE; the standard reader accepts ids 5 and 6 only with that type
   * and skips them otherwise, leaving the old value and flag in place.
   */
  private static final TField COMMUNITY_LONGITUDE_FIELD_DESC = new TField("communityLongitude", org.apache.thrift.protocol.TType.DOUBLE, (short)5);
  private static final TField COMMUNITY_LATITUDE_FIELD_DESC = new TField("communityLatitude", org.apache.thrift.protocol.TType.DOUBLE, (short)6);
  private static final TField COMMUNITY_NAME_FIELD_DESC = new TField("communityName", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final TField COMMUNITY_INTRODUCE_FIELD_DESC = new TField("communityIntroduce", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final TField SERVICE_PHONE_FIELD_DESC = new TField("servicePhone", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final TField COMPANY_NAME_FIELD_DESC = new TField("companyName", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final TField PROVINCE_FIELD_DESC = new TField("province", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final TField CITY_FIELD_DESC = new TField("city", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final TField SECURITY_PHONE_FIELD_DESC = new TField("securityPhone", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final TField RESPONSIBLE_NAME_FIELD_DESC = new TField("responsibleName", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final TField RESPONSIBLE_PHONE_FIELD_DESC = new TField("responsiblePhone", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final TField PUB_AREA_REPAIR_PHONE_FIELD_DESC = new TField("pubAreaRepairPhone", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final TField FREE_REPAIR_PHONE_FIELD_DESC = new TField("freeRepairPhone", org.apache.thrift.protocol.TType.STRING, (short)17);
  private static final TField PAID_REPAIR_PHONE_FIELD_DESC = new TField("paidRepairPhone", org.apache.thrift.protocol.TType.STRING, (short)18);
  private static final TField UNDERGROUND_INFO_FIELD_DESC = new TField("undergroundInfo", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final TField BUS_INFO_FIELD_DESC = new TField("busInfo", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final TField BUSINESS_DISTRICT_FIELD_DESC = new TField("businessDistrict", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final TField DISTRICT_FIELD_DESC = new TField("district", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final TField STREET_FIELD_DESC = new TField("street", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final TField CITY_NAME_FIELD_DESC = new TField("cityName", org.apache.thrift.protocol.TType.STRING, (short)24);
  /**
   * The highest id is 25, matching the 25 enum constants and the 25-bit presence set the tuple
   * scheme writes and reads.
   */
  private static final TField CITY_AREA_FIELD_DESC = new TField("cityArea", org.apache.thrift.protocol.TType.STRING, (short)25);

  /**
   * Maps a scheme class to the factory that builds it. read and write index it with
   * protocol.getScheme(), so only protocols reporting StandardScheme or TupleScheme find an entry
   * here; any other key yields null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Tagged form: every field on the wire carries its id and type, which lets a reader skip ids
    // it does not know.
    schemes.put(StandardScheme.class, new TCommunityStandardSchemeFactory());
    // Positional form: no ids or types on the wire, only a presence bit set and the values, so
    // writer and reader must share this exact field list and order.
    schemes.put(TupleScheme.class, new TCommunityTupleSchemeFactory());
  }

  /**
   * Public and mutable. Assigning it directly does not touch __isset_bitfield, so a value written
   * this way stays unset for isSetCommunityId, compareTo and the tuple writer until
   * setCommunityIdIsSet(true) is called.
   */
  public int communityId;
  public int regionId;
  /**
   * Strings need no separate flag: they count as present exactly when non-null, so direct
   * assignment and the setter have the same effect on presence.
   */
  public String regionText;
  public String communityAddress;
  /**
   * Like the int ids, this double defaults to 0.0 and its presence lives in bit 2 of
   * __isset_bitfield, not in the value itself.
   */
  public double communityLongitude;
  public double communityLatitude;
  public String communityName;
  public String communityIntroduce;
  public String servicePhone;
  public String companyName;
  public String province;
  public String city;
  public String securityPhone;
  public String responsibleName;
  public String responsiblePhone;
  public String pubAreaRepairPhone;
  public String freeRepairPhone;
  public String paidRepairPhone;
  public String undergroundInfo;
  public String busInfo;
  public String businessDistrict;
  public String district;
  public String street;
  /**
   * cityName (id 24) is a separate field from city (id 12); nothing in this class copies one into
   * the other.
   */
  public String cityName;
  public String cityArea;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id and the exact field name; declaration order follows the
     * ids, so EnumSet and the EnumMap behind metaDataMap iterate in id order.
     */
    COMMUNITY_ID((short)1, "communityId"),
    REGION_ID((short)2, "regionId"),
    REGION_TEXT((short)3, "regionText"),
    COMMUNITY_ADDRESS((short)4, "communityAddress"),
    COMMUNITY_LONGITUDE((short)5, "communityLongitude"),
    COMMUNITY_LATITUDE((short)6, "communityLatitude"),
    COMMUNITY_NAME((short)7, "communityName"),
    COMMUNITY_INTRODUCE((short)8, "communityIntroduce"),
    SERVICE_PHONE((short)9, "servicePhone"),
    COMPANY_NAME((short)10, "companyName"),
    PROVINCE((short)11, "province"),
    CITY((short)12, "city"),
    SECURITY_PHONE((short)13, "securityPhone"),
    RESPONSIBLE_NAME((short)14, "responsibleName"),
    RESPONSIBLE_PHONE((short)15, "responsiblePhone"),
    PUB_AREA_REPAIR_PHONE((short)16, "pubAreaRepairPhone"),
    FREE_REPAIR_PHONE((short)17, "freeRepairPhone"),
    PAID_REPAIR_PHONE((short)18, "paidRepairPhone"),
    UNDERGROUND_INFO((short)19, "undergroundInfo"),
    BUS_INFO((short)20, "busInfo"),
    BUSINESS_DISTRICT((short)21, "businessDistrict"),
    DISTRICT((short)22, "district"),
    STREET((short)23, "street"),
    CITY_NAME((short)24, "cityName"),
    CITY_AREA((short)25, "cityArea");

    /**
     * Filled once in the static block below; findByName only reads it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Keys are the camelCase names such as cityArea; since each name is distinct, no entry is
      // overwritten and the map ends with 25 entries.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant with a plain switch: for example 16 returns
      // PUB_AREA_REPAIR_PHONE and 24 returns CITY_NAME, while 0, negative ids and 26 fall through
      // to the default.
      switch(fieldId) {
        case 1: // COMMUNITY_ID
          return COMMUNITY_ID;
        case 2: // REGION_ID
          return REGION_ID;
        case 3: // REGION_TEXT
          return REGION_TEXT;
        case 4: // COMMUNITY_ADDRESS
          return COMMUNITY_ADDRESS;
        case 5: // COMMUNITY_LONGITUDE
          return COMMUNITY_LONGITUDE;
        case 6: // COMMUNITY_LATITUDE
          return COMMUNITY_LATITUDE;
        case 7: // COMMUNITY_NAME
          return COMMUNITY_NAME;
        case 8: // COMMUNITY_INTRODUCE
          return COMMUNITY_INTRODUCE;
        case 9: // SERVICE_PHONE
          return SERVICE_PHONE;
        case 10: // COMPANY_NAME
          return COMPANY_NAME;
        case 11: // PROVINCE
          return PROVINCE;
        case 12: // CITY
          return CITY;
        case 13: // SECURITY_PHONE
          return SECURITY_PHONE;
        case 14: // RESPONSIBLE_NAME
          return RESPONSIBLE_NAME;
        case 15: // RESPONSIBLE_PHONE
          return RESPONSIBLE_PHONE;
        case 16: // PUB_AREA_REPAIR_PHONE
          return PUB_AREA_REPAIR_PHONE;
        case 17: // FREE_REPAIR_PHONE
          return FREE_REPAIR_PHONE;
        case 18: // PAID_REPAIR_PHONE
          return PAID_REPAIR_PHONE;
        case 19: // UNDERGROUND_INFO
          return UNDERGROUND_INFO;
        case 20: // BUS_INFO
          return BUS_INFO;
        case 21: // BUSINESS_DISTRICT
          return BUSINESS_DISTRICT;
        case 22: // DISTRICT
          return DISTRICT;
        case 23: // STREET
          return STREET;
        case 24: // CITY_NAME
          return CITY_NAME;
        case 25: // CITY_AREA
          return CITY_AREA;
        // Unknown ids, such as those sent by a peer whose schema has more fields, give null rather
        // than an exception; callers that need a constant use findByThriftIdOrThrow.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an IllegalArgumentException; for id 30 the message
      // reads Field 30 doesn't exist!
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the camelCase field name: cityArea returns CITY_AREA, while
      // CITY_AREA, an unknown name or null all return null.
      return byName.get(name);
    }

    /**
     * Stored as a short, the same width as the id in a TField.
     */
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Runs once per constant during enum initialization, before the static block above reads
     * getFieldName to fill byName.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Exposed through TFieldIdEnum so library code can read the id without knowing this enum.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * The same camelCase string serves as the byName key and as the wire name in the matching
     * TField descriptor.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __COMMUNITYID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: 0 for communityId (declared just above), 1 for
   * regionId, 2 for longitude and 3 for latitude. String fields have no bit because null already
   * means absent.
   */
  private static final int __REGIONID_ISSET_ID = 1;
  private static final int __COMMUNITYLONGITUDE_ISSET_ID = 2;
  private static final int __COMMUNITYLATITUDE_ISSET_ID = 3;
  /**
   * One byte holds up to eight flags and four are used. For example, after setCommunityId and
   * setCommunityLatitude the byte is 1 + 8 = 9, and unsetCommunityId then brings it back to 8.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field metadata keyed by _Fields, readable through this field or through the FieldMetaData
   * registry.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in enum declaration order, which is also id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // DEFAULT means neither required nor optional; in line with that, validate checks nothing and
    // the standard writer always emits the primitive fields.
    tmpMap.put(_Fields.COMMUNITY_ID, new FieldMetaData("communityId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REGION_ID, new FieldMetaData("regionId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REGION_TEXT, new FieldMetaData("regionText", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMMUNITY_ADDRESS, new FieldMetaData("communityAddress", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMMUNITY_LONGITUDE, new FieldMetaData("communityLongitude", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.COMMUNITY_LATITUDE, new FieldMetaData("communityLatitude", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.COMMUNITY_NAME, new FieldMetaData("communityName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMMUNITY_INTRODUCE, new FieldMetaData("communityIntroduce", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SERVICE_PHONE, new FieldMetaData("servicePhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPANY_NAME, new FieldMetaData("companyName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PROVINCE, new FieldMetaData("province", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CITY, new FieldMetaData("city", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SECURITY_PHONE, new FieldMetaData("securityPhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RESPONSIBLE_NAME, new FieldMetaData("responsibleName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RESPONSIBLE_PHONE, new FieldMetaData("responsiblePhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PUB_AREA_REPAIR_PHONE, new FieldMetaData("pubAreaRepairPhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FREE_REPAIR_PHONE, new FieldMetaData("freeRepairPhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PAID_REPAIR_PHONE, new FieldMetaData("paidRepairPhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.UNDERGROUND_INFO, new FieldMetaData("undergroundInfo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUS_INFO, new FieldMetaData("busInfo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUSINESS_DISTRICT, new FieldMetaData("businessDistrict", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DISTRICT, new FieldMetaData("district", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STREET, new FieldMetaData("street", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CITY_NAME, new FieldMetaData("cityName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CITY_AREA, new FieldMetaData("cityArea", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapped read-only so callers cannot add or remove entries after initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in the library's global table under TCommunity.class so
    // FieldMetaData.getStructMetaDataMap can find it by class; this runs once, when the class
    // initializes.
    FieldMetaData.addStructMetaDataMap(TCommunity.class, metaDataMap);
  }

  /**
   * Leaves every flag clear, both ints at 0, both doubles at 0.0 and all strings null, so isSet is
   * false for every field.
   */
  public TCommunity() {
  }

  /**
   * Takes all 25 values in id order. Two adjacent String arguments passed in swapped order still
   * compile and are stored in the wrong fields, since all 21 strings share one type.
   */
  public TCommunity(
    int communityId,
    int regionId,
    String regionText,
    String communityAddress,
    double communityLongitude,
    double communityLatitude,
    String communityName,
    String communityIntroduce,
    String servicePhone,
    String companyName,
    String province,
    String city,
    String securityPhone,
    String responsibleName,
    String responsiblePhone,
    String pubAreaRepairPhone,
    String freeRepairPhone,
    String paidRepairPhone,
    String undergroundInfo,
    String busInfo,
    String businessDistrict,
    String district,
    String street,
    String cityName,
    String cityArea)
  {
    // The no-arg constructor has an empty body, so this call adds nothing; all setup follows.
    this();
    this.communityId = communityId;
    // Flags for the four primitives are raised unconditionally, so a community id of 0 passed here
    // counts as set; string arguments that are null remain absent.
    setCommunityIdIsSet(true);
    this.regionId = regionId;
    setRegionIdIsSet(true);
    this.regionText = regionText;
    this.communityAddress = communityAddress;
    this.communityLongitude = communityLongitude;
    setCommunityLongitudeIsSet(true);
    this.communityLatitude = communityLatitude;
    setCommunityLatitudeIsSet(true);
    this.communityName = communityName;
    this.communityIntroduce = communityIntroduce;
    this.servicePhone = servicePhone;
    this.companyName = companyName;
    this.province = province;
    this.city = city;
    this.securityPhone = securityPhone;
    this.responsibleName = responsibleName;
    this.responsiblePhone = responsiblePhone;
    this.pubAreaRepairPhone = pubAreaRepairPhone;
    this.freeRepairPhone = freeRepairPhone;
    this.paidRepairPhone = paidRepairPhone;
    this.undergroundInfo = undergroundInfo;
    this.busInfo = busInfo;
    this.businessDistrict = businessDistrict;
    this.district = district;
    this.street = street;
    this.cityName = cityName;
    this.cityArea = cityArea;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TCommunity(TCommunity other) {
    // Copies all four primitive flags in one assignment, so the copy reports the same presence as
    // other even when a value is 0.
    __isset_bitfield = other.__isset_bitfield;
    this.communityId = other.communityId;
    this.regionId = other.regionId;
    // Strings are immutable, so sharing the reference still gives an independent copy; an absent
    // string is simply left null.
    if (other.isSetRegionText()) {
      this.regionText = other.regionText;
    }
    if (other.isSetCommunityAddress()) {
      this.communityAddress = other.communityAddress;
    }
    // Primitive values are copied whether or not they are set; their presence already came over
    // with the bitfield above.
    this.communityLongitude = other.communityLongitude;
    this.communityLatitude = other.communityLatitude;
    if (other.isSetCommunityName()) {
      this.communityName = other.communityName;
    }
    if (other.isSetCommunityIntroduce()) {
      this.communityIntroduce = other.communityIntroduce;
    }
    if (other.isSetServicePhone()) {
      this.servicePhone = other.servicePhone;
    }
    if (other.isSetCompanyName()) {
      this.companyName = other.companyName;
    }
    if (other.isSetProvince()) {
      this.province = other.province;
    }
    if (other.isSetCity()) {
      this.city = other.city;
    }
    if (other.isSetSecurityPhone()) {
      this.securityPhone = other.securityPhone;
    }
    if (other.isSetResponsibleName()) {
      this.responsibleName = other.responsibleName;
    }
    if (other.isSetResponsiblePhone()) {
      this.responsiblePhone = other.responsiblePhone;
    }
    if (other.isSetPubAreaRepairPhone()) {
      this.pubAreaRepairPhone = other.pubAreaRepairPhone;
    }
    if (other.isSetFreeRepairPhone()) {
      this.freeRepairPhone = other.freeRepairPhone;
    }
    if (other.isSetPaidRepairPhone()) {
      this.paidRepairPhone = other.paidRepairPhone;
    }
    if (other.isSetUndergroundInfo()) {
      this.undergroundInfo = other.undergroundInfo;
    }
    if (other.isSetBusInfo()) {
      this.busInfo = other.busInfo;
    }
    if (other.isSetBusinessDistrict()) {
      this.businessDistrict = other.businessDistrict;
    }
    if (other.isSetDistrict()) {
      this.district = other.district;
    }
    if (other.isSetStreet()) {
      this.street = other.street;
    }
    if (other.isSetCityName()) {
      this.cityName = other.cityName;
    }
    if (other.isSetCityArea()) {
      this.cityArea = other.cityArea;
    }
  }

  /**
   * Delegates to the copy constructor; the result equals this object and can be changed without
   * affecting it.
   */
  public TCommunity deepCopy() {
    return new TCommunity(this);
  }

  /**
   * Each primitive loses both its flag and its value, and every string becomes null. The object
   * then equals a freshly built one and is ready to be filled again by read.
   */
  @Override
  public void clear() {
    setCommunityIdIsSet(false);
    this.communityId = 0;
    setRegionIdIsSet(false);
    this.regionId = 0;
    this.regionText = null;
    this.communityAddress = null;
    setCommunityLongitudeIsSet(false);
    this.communityLongitude = 0.0;
    setCommunityLatitudeIsSet(false);
    this.communityLatitude = 0.0;
    this.communityName = null;
    this.communityIntroduce = null;
    this.servicePhone = null;
    this.companyName = null;
    this.province = null;
    this.city = null;
    this.securityPhone = null;
    this.responsibleName = null;
    this.responsiblePhone = null;
    this.pubAreaRepairPhone = null;
    this.freeRepairPhone = null;
    this.paidRepairPhone = null;
    this.undergroundInfo = null;
    this.busInfo = null;
    this.businessDistrict = null;
    this.district = null;
    this.street = null;
    this.cityName = null;
    this.cityArea = null;
  }

  public int getCommunityId() {
    return this.communityId;
  }

  /**
   * Stores the value and raises bit 0 in one step, then returns this so calls chain, for example
   * new TCommunity().setCommunityId(7).setRegionId(3).
   */
  public TCommunity setCommunityId(int communityId) {
    this.communityId = communityId;
    setCommunityIdIsSet(true);
    return this;
  }

  /**
   * Clears only the flag: the stored number stays, so getCommunityId still returns it, equals
   * still compares it and the standard writer still sends it.
   */
  public void unsetCommunityId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  /** Returns true if field communityId is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityId() {
    // Reads bit 0 of the byte; a stored value of 0 does not by itself make this false.
    return EncodingUtils.testBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  /**
   * With true the current value, 0 by default, becomes set without being changed; with false this
   * behaves like unsetCommunityId.
   */
  public void setCommunityIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMUNITYID_ISSET_ID, value);
  }

  public int getRegionId() {
    return this.regionId;
  }

  /**
   * Same pattern as setCommunityId, using bit 1.
   */
  public TCommunity setRegionId(int regionId) {
    this.regionId = regionId;
    setRegionIdIsSet(true);
    return this;
  }

  public void unsetRegionId() {
    // Clears bit 1 only; regionId keeps its number.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REGIONID_ISSET_ID);
  }

  /** Returns true if field regionId is set (has been assigned a value) and false otherwise */
  public boolean isSetRegionId() {
    return EncodingUtils.testBit(__isset_bitfield, __REGIONID_ISSET_ID);
  }

  public void setRegionIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REGIONID_ISSET_ID, value);
  }

  public String getRegionText() {
    return this.regionText;
  }

  /**
   * Passing null here has the same effect as unsetRegionText, since presence is only a null check.
   */
  public TCommunity setRegionText(String regionText) {
    this.regionText = regionText;
    return this;
  }

  public void unsetRegionText() {
    this.regionText = null;
  }

  /** Returns true if field regionText is set (has been assigned a value) and false otherwise */
  public boolean isSetRegionText() {
    // An empty string counts as set; only null means absent.
    return this.regionText != null;
  }

  /**
   * Only false has an effect. true cannot create a value, so a null field stays absent after
   * setRegionTextIsSet(true).
   */
  public void setRegionTextIsSet(boolean value) {
    if (!value) {
      this.regionText = null;
    }
  }

  public String getCommunityAddress() {
    return this.communityAddress;
  }

  public TCommunity setCommunityAddress(String communityAddress) {
    this.communityAddress = communityAddress;
    return this;
  }

  public void unsetCommunityAddress() {
    this.communityAddress = null;
  }

  /** Returns true if field communityAddress is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityAddress() {
    return this.communityAddress != null;
  }

  public void setCommunityAddressIsSet(boolean value) {
    if (!value) {
      this.communityAddress = null;
    }
  }

  public double getCommunityLongitude() {
    return this.communityLongitude;
  }

  /**
   * Stores the coordinate and raises bit 2; the value is stored as given, with no range check, so
   * NaN and infinities are kept too.
   */
  public TCommunity setCommunityLongitude(double communityLongitude) {
    this.communityLongitude = communityLongitude;
    setCommunityLongitudeIsSet(true);
    return this;
  }

  public void unsetCommunityLongitude() {
    // Clears bit 2 only; the coordinate keeps its old number.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMUNITYLONGITUDE_ISSET_ID);
  }

  /** Returns true if field communityLongitude is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityLongitude() {
    return EncodingUtils.testBit(__isset_bitfield, __COMMUNITYLONGITUDE_ISSET_ID);
  }

  /**
   * Lets code that wrote the public field directly, like the scheme readers, raise the flag
   * afterwards.
   */
  public void setCommunityLongitudeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMUNITYLONGITUDE_ISSET_ID, value);
  }

  public double getCommunityLatitude() {
    return this.communityLatitude;
  }

  /**
   * Same as the longitude setter, but with bit 3.
   */
  public TCommunity setCommunityLatitude(double communityLatitude) {
    this.communityLatitude = communityLatitude;
    setCommunityLatitudeIsSet(true);
    return this;
  }

  public void unsetCommunityLatitude() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMUNITYLATITUDE_ISSET_ID);
  }

  /** Returns true if field communityLatitude is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityLatitude() {
    return EncodingUtils.testBit(__isset_bitfield, __COMMUNITYLATITUDE_ISSET_ID);
  }

  public void setCommunityLatitudeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMUNITYLATITUDE_ISSET_ID, value);
  }

  /**
   * Returns null when the name is absent, so callers must handle null or check isSetCommunityName
   * first.
   */
  public String getCommunityName() {
    return this.communityName;
  }

  /**
   * Each String setter in this class follows this shape: store the reference, return this, and let
   * non-null mean set.
   */
  public TCommunity setCommunityName(String communityName) {
    this.communityName = communityName;
    return this;
  }

  public void unsetCommunityName() {
    this.communityName = null;
  }

  /** Returns true if field communityName is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityName() {
    return this.communityName != null;
  }

  public void setCommunityNameIsSet(boolean value) {
    if (!value) {
      this.communityName = null;
    }
  }

  public String getCommunityIntroduce() {
    return this.communityIntroduce;
  }

  public TCommunity setCommunityIntroduce(String communityIntroduce) {
    this.communityIntroduce = communityIntroduce;
    return this;
  }

  public void unsetCommunityIntroduce() {
    this.communityIntroduce = null;
  }

  /** Returns true if field communityIntroduce is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityIntroduce() {
    return this.communityIntroduce != null;
  }

  public void setCommunityIntroduceIsSet(boolean value) {
    if (!value) {
      this.communityIntroduce = null;
    }
  }

  public String getServicePhone() {
    return this.servicePhone;
  }

  public TCommunity setServicePhone(String servicePhone) {
    this.servicePhone = servicePhone;
    return this;
  }

  public void unsetServicePhone() {
    this.servicePhone = null;
  }

  /** Returns true if field servicePhone is set (has been assigned a value) and false otherwise */
  public boolean isSetServicePhone() {
    return this.servicePhone != null;
  }

  public void setServicePhoneIsSet(boolean value) {
    if (!value) {
      this.servicePhone = null;
    }
  }

  public String getCompanyName() {
    return this.companyName;
  }

  public TCommunity setCompanyName(String companyName) {
    this.companyName = companyName;
    return this;
  }

  public void unsetCompanyName() {
    this.companyName = null;
  }

  /** Returns true if field companyName is set (has been assigned a value) and false otherwise */
  public boolean isSetCompanyName() {
    return this.companyName != null;
  }

  public void setCompanyNameIsSet(boolean value) {
    if (!value) {
      this.companyName = null;
    }
  }

  public String getProvince() {
    return this.province;
  }

  public TCommunity setProvince(String province) {
    this.province = province;
    return this;
  }

  public void unsetProvince() {
    this.province = null;
  }

  /** Returns true if field province is set (has been assigned a value) and false otherwise */
  public boolean isSetProvince() {
    return this.province != null;
  }

  public void setProvinceIsSet(boolean value) {
    if (!value) {
      this.province = null;
    }
  }

  public String getCity() {
    return this.city;
  }

  /**
   * Independent of cityName; setting city leaves cityName as it was.
   */
  public TCommunity setCity(String city) {
    this.city = city;
    return this;
  }

  public void unsetCity() {
    this.city = null;
  }

  /** Returns true if field city is set (has been assigned a value) and false otherwise */
  public boolean isSetCity() {
    return this.city != null;
  }

  public void setCityIsSet(boolean value) {
    if (!value) {
      this.city = null;
    }
  }

  public String getSecurityPhone() {
    return this.securityPhone;
  }

  public TCommunity setSecurityPhone(String securityPhone) {
    this.securityPhone = securityPhone;
    return this;
  }

  public void unsetSecurityPhone() {
    this.securityPhone = null;
  }

  /** Returns true if field securityPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetSecurityPhone() {
    return this.securityPhone != null;
  }

  public void setSecurityPhoneIsSet(boolean value) {
    if (!value) {
      this.securityPhone = null;
    }
  }

  public String getResponsibleName() {
    return this.responsibleName;
  }

  public TCommunity setResponsibleName(String responsibleName) {
    this.responsibleName = responsibleName;
    return this;
  }

  public void unsetResponsibleName() {
    this.responsibleName = null;
  }

  /** Returns true if field responsibleName is set (has been assigned a value) and false otherwise */
  public boolean isSetResponsibleName() {
    return this.responsibleName != null;
  }

  public void setResponsibleNameIsSet(boolean value) {
    if (!value) {
      this.responsibleName = null;
    }
  }

  public String getResponsiblePhone() {
    return this.responsiblePhone;
  }

  public TCommunity setResponsiblePhone(String responsiblePhone) {
    this.responsiblePhone = responsiblePhone;
    return this;
  }

  public void unsetResponsiblePhone() {
    this.responsiblePhone = null;
  }

  /** Returns true if field responsiblePhone is set (has been assigned a value) and false otherwise */
  public boolean isSetResponsiblePhone() {
    return this.responsiblePhone != null;
  }

  public void setResponsiblePhoneIsSet(boolean value) {
    if (!value) {
      this.responsiblePhone = null;
    }
  }

  public String getPubAreaRepairPhone() {
    return this.pubAreaRepairPhone;
  }

  public TCommunity setPubAreaRepairPhone(String pubAreaRepairPhone) {
    this.pubAreaRepairPhone = pubAreaRepairPhone;
    return this;
  }

  public void unsetPubAreaRepairPhone() {
    this.pubAreaRepairPhone = null;
  }

  /** Returns true if field pubAreaRepairPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetPubAreaRepairPhone() {
    return this.pubAreaRepairPhone != null;
  }

  public void setPubAreaRepairPhoneIsSet(boolean value) {
    if (!value) {
      this.pubAreaRepairPhone = null;
    }
  }

  public String getFreeRepairPhone() {
    return this.freeRepairPhone;
  }

  public TCommunity setFreeRepairPhone(String freeRepairPhone) {
    this.freeRepairPhone = freeRepairPhone;
    return this;
  }

  public void unsetFreeRepairPhone() {
    this.freeRepairPhone = null;
  }

  /** Returns true if field freeRepairPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetFreeRepairPhone() {
    return this.freeRepairPhone != null;
  }

  public void setFreeRepairPhoneIsSet(boolean value) {
    if (!value) {
      this.freeRepairPhone = null;
    }
  }

  public String getPaidRepairPhone() {
    return this.paidRepairPhone;
  }

  public TCommunity setPaidRepairPhone(String paidRepairPhone) {
    this.paidRepairPhone = paidRepairPhone;
    return this;
  }

  public void unsetPaidRepairPhone() {
    this.paidRepairPhone = null;
  }

  /** Returns true if field paidRepairPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetPaidRepairPhone() {
    return this.paidRepairPhone != null;
  }

  public void setPaidRepairPhoneIsSet(boolean value) {
    if (!value) {
      this.paidRepairPhone = null;
    }
  }

  public String getUndergroundInfo() {
    return this.undergroundInfo;
  }

  public TCommunity setUndergroundInfo(String undergroundInfo) {
    this.undergroundInfo = undergroundInfo;
    return this;
  }

  public void unsetUndergroundInfo() {
    this.undergroundInfo = null;
  }

  /** Returns true if field undergroundInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetUndergroundInfo() {
    return this.undergroundInfo != null;
  }

  public void setUndergroundInfoIsSet(boolean value) {
    if (!value) {
      this.undergroundInfo = null;
    }
  }

  public String getBusInfo() {
    return this.busInfo;
  }

  public TCommunity setBusInfo(String busInfo) {
    this.busInfo = busInfo;
    return this;
  }

  public void unsetBusInfo() {
    this.busInfo = null;
  }

  /** Returns true if field busInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetBusInfo() {
    return this.busInfo != null;
  }

  public void setBusInfoIsSet(boolean value) {
    if (!value) {
      this.busInfo = null;
    }
  }

  public String getBusinessDistrict() {
    return this.businessDistrict;
  }

  /**
   * Independent of district (id 22); each has its own value and presence.
   */
  public TCommunity setBusinessDistrict(String businessDistrict) {
    this.businessDistrict = businessDistrict;
    return this;
  }

  public void unsetBusinessDistrict() {
    this.businessDistrict = null;
  }

  /** Returns true if field businessDistrict is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessDistrict() {
    return this.businessDistrict != null;
  }

  public void setBusinessDistrictIsSet(boolean value) {
    if (!value) {
      this.businessDistrict = null;
    }
  }

  public String getDistrict() {
    return this.district;
  }

  public TCommunity setDistrict(String district) {
    this.district = district;
    return this;
  }

  public void unsetDistrict() {
    this.district = null;
  }

  /** Returns true if field district is set (has been assigned a value) and false otherwise */
  public boolean isSetDistrict() {
    return this.district != null;
  }

  public void setDistrictIsSet(boolean value) {
    if (!value) {
      this.district = null;
    }
  }

  public String getStreet() {
    return this.street;
  }

  public TCommunity setStreet(String street) {
    this.street = street;
    return this;
  }

  public void unsetStreet() {
    this.street = null;
  }

  /** Returns true if field street is set (has been assigned a value) and false otherwise */
  public boolean isSetStreet() {
    return this.street != null;
  }

  public void setStreetIsSet(boolean value) {
    if (!value) {
      this.street = null;
    }
  }

  public String getCityName() {
    return this.cityName;
  }

  public TCommunity setCityName(String cityName) {
    this.cityName = cityName;
    return this;
  }

  public void unsetCityName() {
    this.cityName = null;
  }

  /** Returns true if field cityName is set (has been assigned a value) and false otherwise */
  public boolean isSetCityName() {
    return this.cityName != null;
  }

  public void setCityNameIsSet(boolean value) {
    if (!value) {
      this.cityName = null;
    }
  }

  public String getCityArea() {
    return this.cityArea;
  }

  public TCommunity setCityArea(String cityArea) {
    this.cityArea = cityArea;
    return this;
  }

  public void unsetCityArea() {
    this.cityArea = null;
  }

  /** Returns true if field cityArea is set (has been assigned a value) and false otherwise */
  public boolean isSetCityArea() {
    return this.cityArea != null;
  }

  public void setCityAreaIsSet(boolean value) {
    if (!value) {
      this.cityArea = null;
    }
  }

  /**
   * Generic setter keyed by the enum. null unsets the field, and any other value is cast to that
   * field's boxed type, so a value of the wrong class throws ClassCastException. A null field
   * makes the enum switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COMMUNITY_ID:
      if (value == null) {
        unsetCommunityId();
      } else {
        // Needs an Integer; a Long or Short holding the same number fails the cast instead of
        // being converted.
        setCommunityId((Integer)value);
      }
      break;

    case REGION_ID:
      if (value == null) {
        unsetRegionId();
      } else {
        setRegionId((Integer)value);
      }
      break;

    case REGION_TEXT:
      if (value == null) {
        unsetRegionText();
      } else {
        // A String value goes through the regular setter, so presence follows from it being
        // non-null.
        setRegionText((String)value);
      }
      break;

    case COMMUNITY_ADDRESS:
      if (value == null) {
        unsetCommunityAddress();
      } else {
        setCommunityAddress((String)value);
      }
      break;

    case COMMUNITY_LONGITUDE:
      if (value == null) {
        unsetCommunityLongitude();
      } else {
        // Needs a Double; an Integer such as 121 is not widened and fails the cast, so callers
        // pass 121.0.
        setCommunityLongitude((Double)value);
      }
      break;

    case COMMUNITY_LATITUDE:
      if (value == null) {
        unsetCommunityLatitude();
      } else {
        setCommunityLatitude((Double)value);
      }
      break;

    case COMMUNITY_NAME:
      if (value == null) {
        unsetCommunityName();
      } else {
        setCommunityName((String)value);
      }
      break;

    case COMMUNITY_INTRODUCE:
      if (value == null) {
        unsetCommunityIntroduce();
      } else {
        setCommunityIntroduce((String)value);
      }
      break;

    case SERVICE_PHONE:
      if (value == null) {
        unsetServicePhone();
      } else {
        setServicePhone((String)value);
      }
      break;

    case COMPANY_NAME:
      if (value == null) {
        unsetCompanyName();
      } else {
        setCompanyName((String)value);
      }
      break;

    case PROVINCE:
      if (value == null) {
        unsetProvince();
      } else {
        setProvince((String)value);
      }
      break;

    case CITY:
      if (value == null) {
        unsetCity();
      } else {
        setCity((String)value);
      }
      break;

    case SECURITY_PHONE:
      if (value == null) {
        unsetSecurityPhone();
      } else {
        setSecurityPhone((String)value);
      }
      break;

    case RESPONSIBLE_NAME:
      if (value == null) {
        unsetResponsibleName();
      } else {
        setResponsibleName((String)value);
      }
      break;

    case RESPONSIBLE_PHONE:
      if (value == null) {
        unsetResponsiblePhone();
      } else {
        setResponsiblePhone((String)value);
      }
      break;

    case PUB_AREA_REPAIR_PHONE:
      if (value == null) {
        unsetPubAreaRepairPhone();
      } else {
        setPubAreaRepairPhone((String)value);
      }
      break;

    case FREE_REPAIR_PHONE:
      if (value == null) {
        unsetFreeRepairPhone();
      } else {
        setFreeRepairPhone((String)value);
      }
      break;

    case PAID_REPAIR_PHONE:
      if (value == null) {
        unsetPaidRepairPhone();
      } else {
        setPaidRepairPhone((String)value);
      }
      break;

    case UNDERGROUND_INFO:
      if (value == null) {
        unsetUndergroundInfo();
      } else {
        setUndergroundInfo((String)value);
      }
      break;

    case BUS_INFO:
      if (value == null) {
        unsetBusInfo();
      } else {
        setBusInfo((String)value);
      }
      break;

    case BUSINESS_DISTRICT:
      if (value == null) {
        unsetBusinessDistrict();
      } else {
        setBusinessDistrict((String)value);
      }
      break;

    case DISTRICT:
      if (value == null) {
        unsetDistrict();
      } else {
        setDistrict((String)value);
      }
      break;

    case STREET:
      if (value == null) {
        unsetStreet();
      } else {
        setStreet((String)value);
      }
      break;

    case CITY_NAME:
      if (value == null) {
        unsetCityName();
      } else {
        setCityName((String)value);
      }
      break;

    case CITY_AREA:
      if (value == null) {
        unsetCityArea();
      } else {
        setCityArea((String)value);
      }
      break;

    }
  }

  /**
   * Boxes primitives and returns them even when their flag is clear, so an unset communityId comes
   * back as 0 rather than null; absent strings come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COMMUNITY_ID:
      return Integer.valueOf(getCommunityId());

    case REGION_ID:
      return Integer.valueOf(getRegionId());

    case REGION_TEXT:
      return getRegionText();

    case COMMUNITY_ADDRESS:
      return getCommunityAddress();

    case COMMUNITY_LONGITUDE:
      return Double.valueOf(getCommunityLongitude());

    case COMMUNITY_LATITUDE:
      return Double.valueOf(getCommunityLatitude());

    case COMMUNITY_NAME:
      return getCommunityName();

    case COMMUNITY_INTRODUCE:
      return getCommunityIntroduce();

    case SERVICE_PHONE:
      return getServicePhone();

    case COMPANY_NAME:
      return getCompanyName();

    case PROVINCE:
      return getProvince();

    case CITY:
      return getCity();

    case SECURITY_PHONE:
      return getSecurityPhone();

    case RESPONSIBLE_NAME:
      return getResponsibleName();

    case RESPONSIBLE_PHONE:
      return getResponsiblePhone();

    case PUB_AREA_REPAIR_PHONE:
      return getPubAreaRepairPhone();

    case FREE_REPAIR_PHONE:
      return getFreeRepairPhone();

    case PAID_REPAIR_PHONE:
      return getPaidRepairPhone();

    case UNDERGROUND_INFO:
      return getUndergroundInfo();

    case BUS_INFO:
      return getBusInfo();

    case BUSINESS_DISTRICT:
      return getBusinessDistrict();

    case DISTRICT:
      return getDistrict();

    case STREET:
      return getStreet();

    case CITY_NAME:
      return getCityName();

    case CITY_AREA:
      return getCityArea();

    }
    // Each constant returns above, so this is reached only if a constant is added without a
    // matching case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method checks for a null field first and throws
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMMUNITY_ID:
      return isSetCommunityId();
    case REGION_ID:
      return isSetRegionId();
    case REGION_TEXT:
      return isSetRegionText();
    case COMMUNITY_ADDRESS:
      return isSetCommunityAddress();
    case COMMUNITY_LONGITUDE:
      return isSetCommunityLongitude();
    case COMMUNITY_LATITUDE:
      return isSetCommunityLatitude();
    case COMMUNITY_NAME:
      return isSetCommunityName();
    case COMMUNITY_INTRODUCE:
      return isSetCommunityIntroduce();
    case SERVICE_PHONE:
      return isSetServicePhone();
    case COMPANY_NAME:
      return isSetCompanyName();
    case PROVINCE:
      return isSetProvince();
    case CITY:
      return isSetCity();
    case SECURITY_PHONE:
      return isSetSecurityPhone();
    case RESPONSIBLE_NAME:
      return isSetResponsibleName();
    case RESPONSIBLE_PHONE:
      return isSetResponsiblePhone();
    case PUB_AREA_REPAIR_PHONE:
      return isSetPubAreaRepairPhone();
    case FREE_REPAIR_PHONE:
      return isSetFreeRepairPhone();
    case PAID_REPAIR_PHONE:
      return isSetPaidRepairPhone();
    case UNDERGROUND_INFO:
      return isSetUndergroundInfo();
    case BUS_INFO:
      return isSetBusInfo();
    case BUSINESS_DISTRICT:
      return isSetBusinessDistrict();
    case DISTRICT:
      return isSetDistrict();
    case STREET:
      return isSetStreet();
    case CITY_NAME:
      return isSetCityName();
    case CITY_AREA:
      return isSetCityArea();
    }
    throw new IllegalStateException();
  }

  /**
   * Any non-TCommunity object, null included, is unequal; TCommunity instances go on to the typed
   * overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TCommunity)
      return this.equals((TCommunity)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns at the first difference. The four primitives
   * are treated as always present, so their flags are ignored: two objects that both hold
   * communityId 0, one set and one unset, are equal here.
   */
  public boolean equals(TCommunity that) {
    if (that == null)
      return false;

    // Constant true makes the presence checks pass for each pair, leaving only the value
    // comparison to decide.
    boolean this_present_communityId = true;
    boolean that_present_communityId = true;
    if (this_present_communityId || that_present_communityId) {
      if (!(this_present_communityId && that_present_communityId))
        return false;
      // Plain int comparison; with presence fixed at true, the outer checks always lead straight
      // here.
      if (this.communityId != that.communityId)
        return false;
    }

    boolean this_present_regionId = true;
    boolean that_present_regionId = true;
    if (this_present_regionId || that_present_regionId) {
      if (!(this_present_regionId && that_present_regionId))
        return false;
      if (this.regionId != that.regionId)
        return false;
    }

    // A string is present only when non-null; the leading true keeps the same shape as the
    // primitive checks.
    boolean this_present_regionText = true && this.isSetRegionText();
    boolean that_present_regionText = true && that.isSetRegionText();
    // If exactly one side has the string the objects differ; if neither has it, the field is
    // skipped.
    if (this_present_regionText || that_present_regionText) {
      if (!(this_present_regionText && that_present_regionText))
        return false;
      // Reached only when both strings are non-null, so equals runs on a non-null value; the
      // comparison is case-sensitive.
      if (!this.regionText.equals(that.regionText))
        return false;
    }

    boolean this_present_communityAddress = true && this.isSetCommunityAddress();
    boolean that_present_communityAddress = true && that.isSetCommunityAddress();
    if (this_present_communityAddress || that_present_communityAddress) {
      if (!(this_present_communityAddress && that_present_communityAddress))
        return false;
      if (!this.communityAddress.equals(that.communityAddress))
        return false;
    }

    boolean this_present_communityLongitude = true;
    boolean that_present_communityLongitude = true;
    if (this_present_communityLongitude || that_present_communityLongitude) {
      if (!(this_present_communityLongitude && that_present_communityLongitude))
        return false;
      // Doubles are compared with !=, so 0.0 and -0.0 count as equal, while NaN differs from every
      // value, itself included, making an object holding NaN unequal to its own copy.
      if (this.communityLongitude != that.communityLongitude)
        return false;
    }

    boolean this_present_communityLatitude = true;
    boolean that_present_communityLatitude = true;
    if (this_present_communityLatitude || that_present_communityLatitude) {
      if (!(this_present_communityLatitude && that_present_communityLatitude))
        return false;
      if (this.communityLatitude != that.communityLatitude)
        return false;
    }

    boolean this_present_communityName = true && this.isSetCommunityName();
    boolean that_present_communityName = true && that.isSetCommunityName();
    if (this_present_communityName || that_present_communityName) {
      if (!(this_present_communityName && that_present_communityName))
        return false;
      if (!this.communityName.equals(that.communityName))
        return false;
    }

    boolean this_present_communityIntroduce = true && this.isSetCommunityIntroduce();
    boolean that_present_communityIntroduce = true && that.isSetCommunityIntroduce();
    if (this_present_communityIntroduce || that_present_communityIntroduce) {
      if (!(this_present_communityIntroduce && that_present_communityIntroduce))
        return false;
      if (!this.communityIntroduce.equals(that.communityIntroduce))
        return false;
    }

    boolean this_present_servicePhone = true && this.isSetServicePhone();
    boolean that_present_servicePhone = true && that.isSetServicePhone();
    if (this_present_servicePhone || that_present_servicePhone) {
      if (!(this_present_servicePhone && that_present_servicePhone))
        return false;
      if (!this.servicePhone.equals(that.servicePhone))
        return false;
    }

    boolean this_present_companyName = true && this.isSetCompanyName();
    boolean that_present_companyName = true && that.isSetCompanyName();
    if (this_present_companyName || that_present_companyName) {
      if (!(this_present_companyName && that_present_companyName))
        return false;
      if (!this.companyName.equals(that.companyName))
        return false;
    }

    boolean this_present_province = true && this.isSetProvince();
    boolean that_present_province = true && that.isSetProvince();
    if (this_present_province || that_present_province) {
      if (!(this_present_province && that_present_province))
        return false;
      if (!this.province.equals(that.province))
        return false;
    }

    boolean this_present_city = true && this.isSetCity();
    boolean that_present_city = true && that.isSetCity();
    if (this_present_city || that_present_city) {
      if (!(this_present_city && that_present_city))
        return false;
      if (!this.city.equals(that.city))
        return false;
    }

    boolean this_present_securityPhone = true && this.isSetSecurityPhone();
    boolean that_present_securityPhone = true && that.isSetSecurityPhone();
    if (this_present_securityPhone || that_present_securityPhone) {
      if (!(this_present_securityPhone && that_present_securityPhone))
        return false;
      if (!this.securityPhone.equals(that.securityPhone))
        return false;
    }

    boolean this_present_responsibleName = true && this.isSetResponsibleName();
    boolean that_present_responsibleName = true && that.isSetResponsibleName();
    if (this_present_responsibleName || that_present_responsibleName) {
      if (!(this_present_responsibleName && that_present_responsibleName))
        return false;
      if (!this.responsibleName.equals(that.responsibleName))
        return false;
    }

    boolean this_present_responsiblePhone = true && this.isSetResponsiblePhone();
    boolean that_present_responsiblePhone = true && that.isSetResponsiblePhone();
    if (this_present_responsiblePhone || that_present_responsiblePhone) {
      if (!(this_present_responsiblePhone && that_present_responsiblePhone))
        return false;
      if (!this.responsiblePhone.equals(that.responsiblePhone))
        return false;
    }

    boolean this_present_pubAreaRepairPhone = true && this.isSetPubAreaRepairPhone();
    boolean that_present_pubAreaRepairPhone = true && that.isSetPubAreaRepairPhone();
    if (this_present_pubAreaRepairPhone || that_present_pubAreaRepairPhone) {
      if (!(this_present_pubAreaRepairPhone && that_present_pubAreaRepairPhone))
        return false;
      if (!this.pubAreaRepairPhone.equals(that.pubAreaRepairPhone))
        return false;
    }

    boolean this_present_freeRepairPhone = true && this.isSetFreeRepairPhone();
    boolean that_present_freeRepairPhone = true && that.isSetFreeRepairPhone();
    if (this_present_freeRepairPhone || that_present_freeRepairPhone) {
      if (!(this_present_freeRepairPhone && that_present_freeRepairPhone))
        return false;
      if (!this.freeRepairPhone.equals(that.freeRepairPhone))
        return false;
    }

    boolean this_present_paidRepairPhone = true && this.isSetPaidRepairPhone();
    boolean that_present_paidRepairPhone = true && that.isSetPaidRepairPhone();
    if (this_present_paidRepairPhone || that_present_paidRepairPhone) {
      if (!(this_present_paidRepairPhone && that_present_paidRepairPhone))
        return false;
      if (!this.paidRepairPhone.equals(that.paidRepairPhone))
        return false;
    }

    boolean this_present_undergroundInfo = true && this.isSetUndergroundInfo();
    boolean that_present_undergroundInfo = true && that.isSetUndergroundInfo();
    if (this_present_undergroundInfo || that_present_undergroundInfo) {
      if (!(this_present_undergroundInfo && that_present_undergroundInfo))
        return false;
      if (!this.undergroundInfo.equals(that.undergroundInfo))
        return false;
    }

    boolean this_present_busInfo = true && this.isSetBusInfo();
    boolean that_present_busInfo = true && that.isSetBusInfo();
    if (this_present_busInfo || that_present_busInfo) {
      if (!(this_present_busInfo && that_present_busInfo))
        return false;
      if (!this.busInfo.equals(that.busInfo))
        return false;
    }

    boolean this_present_businessDistrict = true && this.isSetBusinessDistrict();
    boolean that_present_businessDistrict = true && that.isSetBusinessDistrict();
    if (this_present_businessDistrict || that_present_businessDistrict) {
      if (!(this_present_businessDistrict && that_present_businessDistrict))
        return false;
      if (!this.businessDistrict.equals(that.businessDistrict))
        return false;
    }

    boolean this_present_district = true && this.isSetDistrict();
    boolean that_present_district = true && that.isSetDistrict();
    if (this_present_district || that_present_district) {
      if (!(this_present_district && that_present_district))
        return false;
      if (!this.district.equals(that.district))
        return false;
    }

    boolean this_present_street = true && this.isSetStreet();
    boolean that_present_street = true && that.isSetStreet();
    if (this_present_street || that_present_street) {
      if (!(this_present_street && that_present_street))
        return false;
      if (!this.street.equals(that.street))
        return false;
    }

    boolean this_present_cityName = true && this.isSetCityName();
    boolean that_present_cityName = true && that.isSetCityName();
    if (this_present_cityName || that_present_cityName) {
      if (!(this_present_cityName && that_present_cityName))
        return false;
      if (!this.cityName.equals(that.cityName))
        return false;
    }

    boolean this_present_cityArea = true && this.isSetCityArea();
    boolean that_present_cityArea = true && that.isSetCityArea();
    if (this_present_cityArea || that_present_cityArea) {
      if (!(this_present_cityArea && that_present_cityArea))
        return false;
      if (!this.cityArea.equals(that.cityArea))
        return false;
    }

    // Reached only when all 25 fields matched.
    return true;
  }

  /**
   * Builds a list holding a presence flag and then the value for each field in id order, and
   * hashes it. Like equals, it always adds the primitive values and adds strings only when
   * non-null.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_communityId = true;
    // Flags are autoboxed to Boolean, so presence itself feeds the hash.
    list.add(present_communityId);
    if (present_communityId)
      list.add(communityId);

    boolean present_regionId = true;
    list.add(present_regionId);
    if (present_regionId)
      list.add(regionId);

    boolean present_regionText = true && (isSetRegionText());
    list.add(present_regionText);
    // An absent string contributes only its false flag, so no null reaches the list.
    if (present_regionText)
      list.add(regionText);

    boolean present_communityAddress = true && (isSetCommunityAddress());
    list.add(present_communityAddress);
    if (present_communityAddress)
      list.add(communityAddress);

    boolean present_communityLongitude = true;
    list.add(present_communityLongitude);
    // Doubles go in boxed as Double, whose hash is derived from the bit pattern of the value.
    if (present_communityLongitude)
      list.add(communityLongitude);

    boolean present_communityLatitude = true;
    list.add(present_communityLatitude);
    if (present_communityLatitude)
      list.add(communityLatitude);

    boolean present_communityName = true && (isSetCommunityName());
    list.add(present_communityName);
    if (present_communityName)
      list.add(communityName);

    boolean present_communityIntroduce = true && (isSetCommunityIntroduce());
    list.add(present_communityIntroduce);
    if (present_communityIntroduce)
      list.add(communityIntroduce);

    boolean present_servicePhone = true && (isSetServicePhone());
    list.add(present_servicePhone);
    if (present_servicePhone)
      list.add(servicePhone);

    boolean present_companyName = true && (isSetCompanyName());
    list.add(present_companyName);
    if (present_companyName)
      list.add(companyName);

    boolean present_province = true && (isSetProvince());
    list.add(present_province);
    if (present_province)
      list.add(province);

    boolean present_city = true && (isSetCity());
    list.add(present_city);
    if (present_city)
      list.add(city);

    boolean present_securityPhone = true && (isSetSecurityPhone());
    list.add(present_securityPhone);
    if (present_securityPhone)
      list.add(securityPhone);

    boolean present_responsibleName = true && (isSetResponsibleName());
    list.add(present_responsibleName);
    if (present_responsibleName)
      list.add(responsibleName);

    boolean present_responsiblePhone = true && (isSetResponsiblePhone());
    list.add(present_responsiblePhone);
    if (present_responsiblePhone)
      list.add(responsiblePhone);

    boolean present_pubAreaRepairPhone = true && (isSetPubAreaRepairPhone());
    list.add(present_pubAreaRepairPhone);
    if (present_pubAreaRepairPhone)
      list.add(pubAreaRepairPhone);

    boolean present_freeRepairPhone = true && (isSetFreeRepairPhone());
    list.add(present_freeRepairPhone);
    if (present_freeRepairPhone)
      list.add(freeRepairPhone);

    boolean present_paidRepairPhone = true && (isSetPaidRepairPhone());
    list.add(present_paidRepairPhone);
    if (present_paidRepairPhone)
      list.add(paidRepairPhone);

    boolean present_undergroundInfo = true && (isSetUndergroundInfo());
    list.add(present_undergroundInfo);
    if (present_undergroundInfo)
      list.add(undergroundInfo);

    boolean present_busInfo = true && (isSetBusInfo());
    list.add(present_busInfo);
    if (present_busInfo)
      list.add(busInfo);

    boolean present_businessDistrict = true && (isSetBusinessDistrict());
    list.add(present_businessDistrict);
    if (present_businessDistrict)
      list.add(businessDistrict);

    boolean present_district = true && (isSetDistrict());
    list.add(present_district);
    if (present_district)
      list.add(district);

    boolean present_street = true && (isSetStreet());
    list.add(present_street);
    if (present_street)
      list.add(street);

    boolean present_cityName = true && (isSetCityName());
    list.add(present_cityName);
    if (present_cityName)
      list.add(cityName);

    boolean present_cityArea = true && (isSetCityArea());
    list.add(present_cityArea);
    if (present_cityArea)
      list.add(cityArea);

    // List.hashCode folds elements in order as 31 * h + elementHash starting from 1, so moving a
    // value from one field to another changes the result.
    return list.hashCode();
  }

  /**
   * Orders by class, then field by field in id order, returning at the first difference. For each
   * field an unset value sorts before a set one, and values are compared only when both sides are
   * set.
   */
  @Override
  public int compareTo(TCommunity other) {
    // Instances of different classes are ordered by class name; a null other throws
    // NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides first: Boolean ordering puts false before true, so an object with
    // communityId unset sorts before one that has it set, whatever the numbers are.
    lastComparison = Boolean.valueOf(isSetCommunityId()).compareTo(other.isSetCommunityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The flags are equal at this point, so testing this side alone means both are set; when
    // neither is set, the values are not compared.
    if (isSetCommunityId()) {
      // Ints compare numerically; for example 3 against 7 gives a negative result, and this object
      // sorts first.
      lastComparison = TBaseHelper.compareTo(this.communityId, other.communityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // regionId comes next; the same flag-then-value steps repeat for each field below, in id
    // order.
    lastComparison = Boolean.valueOf(isSetRegionId()).compareTo(other.isSetRegionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegionId()) {
      lastComparison = TBaseHelper.compareTo(this.regionId, other.regionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegionText()).compareTo(other.isSetRegionText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegionText()) {
      // Strings compare by their natural ordering, which is lexicographic by UTF-16 code unit and
      // case-sensitive.
      lastComparison = TBaseHelper.compareTo(this.regionText, other.regionText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityAddress()).compareTo(other.isSetCommunityAddress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityAddress()) {
      lastComparison = TBaseHelper.compareTo(this.communityAddress, other.communityAddress);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityLongitude()).compareTo(other.isSetCommunityLongitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityLongitude()) {
      // Coordinates are ordered numerically, longitude before latitude, because fields are visited
      // in id order.
      lastComparison = TBaseHelper.compareTo(this.communityLongitude, other.communityLongitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityLatitude()).compareTo(other.isSetCommunityLatitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityLatitude()) {
      lastComparison = TBaseHelper.compareTo(this.communityLatitude, other.communityLatitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityName()).compareTo(other.isSetCommunityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityName()) {
      lastComparison = TBaseHelper.compareTo(this.communityName, other.communityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityIntroduce()).compareTo(other.isSetCommunityIntroduce());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityIntroduce()) {
      lastComparison = TBaseHelper.compareTo(this.communityIntroduce, other.communityIntroduce);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServicePhone()).compareTo(other.isSetServicePhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServicePhone()) {
      lastComparison = TBaseHelper.compareTo(this.servicePhone, other.servicePhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompanyName()).compareTo(other.isSetCompanyName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompanyName()) {
      lastComparison = TBaseHelper.compareTo(this.companyName, other.companyName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProvince()).compareTo(other.isSetProvince());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProvince()) {
      lastComparison = TBaseHelper.compareTo(this.province, other.province);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCity()).compareTo(other.isSetCity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCity()) {
      lastComparison = TBaseHelper.compareTo(this.city, other.city);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecurityPhone()).compareTo(other.isSetSecurityPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecurityPhone()) {
      lastComparison = TBaseHelper.compareTo(this.securityPhone, other.securityPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResponsibleName()).compareTo(other.isSetResponsibleName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResponsibleName()) {
      lastComparison = TBaseHelper.compareTo(this.responsibleName, other.responsibleName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResponsiblePhone()).compareTo(other.isSetResponsiblePhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResponsiblePhone()) {
      lastComparison = TBaseHelper.compareTo(this.responsiblePhone, other.responsiblePhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPubAreaRepairPhone()).compareTo(other.isSetPubAreaRepairPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPubAreaRepairPhone()) {
      lastComparison = TBaseHelper.compareTo(this.pubAreaRepairPhone, other.pubAreaRepairPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFreeRepairPhone()).compareTo(other.isSetFreeRepairPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFreeRepairPhone()) {
      lastComparison = TBaseHelper.compareTo(this.freeRepairPhone, other.freeRepairPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaidRepairPhone()).compareTo(other.isSetPaidRepairPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaidRepairPhone()) {
      lastComparison = TBaseHelper.compareTo(this.paidRepairPhone, other.paidRepairPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUndergroundInfo()).compareTo(other.isSetUndergroundInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUndergroundInfo()) {
      lastComparison = TBaseHelper.compareTo(this.undergroundInfo, other.undergroundInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusInfo()).compareTo(other.isSetBusInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusInfo()) {
      lastComparison = TBaseHelper.compareTo(this.busInfo, other.busInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessDistrict()).compareTo(other.isSetBusinessDistrict());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessDistrict()) {
      lastComparison = TBaseHelper.compareTo(this.businessDistrict, other.businessDistrict);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDistrict()).compareTo(other.isSetDistrict());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDistrict()) {
      lastComparison = TBaseHelper.compareTo(this.district, other.district);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStreet()).compareTo(other.isSetStreet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStreet()) {
      lastComparison = TBaseHelper.compareTo(this.street, other.street);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCityName()).compareTo(other.isSetCityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityName()) {
      lastComparison = TBaseHelper.compareTo(this.cityName, other.cityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCityArea()).compareTo(other.isSetCityArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityArea()) {
      lastComparison = TBaseHelper.compareTo(this.cityArea, other.cityArea);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every flag and every compared value matched; unlike equals, this method does not
    // compare primitives whose flags are clear.
    return 0;
  }

  /**
   * Lets generic code holding a TBase resolve wire ids; unknown ids return null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object in place from the protocol. Fields missing from the input keep whatever they
   * held before, so a reused object should be cleared first.
   */
  public void read(TProtocol iprot) throws TException {
    // schemes.get returns the factory, and getScheme builds a fresh scheme for this single call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Serializes through the scheme matching the protocol; the object itself is not changed.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints all fields in id order. Primitives appear even when unset, so a fresh object starts as
   * TCommunity(communityId:0, regionId:0, regionText:null, and absent strings print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TCommunity(");

    sb.append("communityId:");
    sb.append(this.communityId);
    sb.append(", ");
    sb.append("regionId:");
    sb.append(this.regionId);
    sb.append(", ");
    sb.append("regionText:");
    if (this.regionText == null) {
      sb.append("null");
    } else {
      sb.append(this.regionText);
    }
    sb.append(", ");
    sb.append("communityAddress:");
    if (this.communityAddress == null) {
      sb.append("null");
    } else {
      sb.append(this.communityAddress);
    }
    sb.append(", ");
    sb.append("communityLongitude:");
    sb.append(this.communityLongitude);
    sb.append(", ");
    sb.append("communityLatitude:");
    sb.append(this.communityLatitude);
    sb.append(", ");
    sb.append("communityName:");
    if (this.communityName == null) {
      sb.append("null");
    } else {
      sb.append(this.communityName);
    }
    sb.append(", ");
    sb.append("communityIntroduce:");
    if (this.communityIntroduce == null) {
      sb.append("null");
    } else {
      sb.append(this.communityIntroduce);
    }
    sb.append(", ");
    sb.append("servicePhone:");
    if (this.servicePhone == null) {
      sb.append("null");
    } else {
      sb.append(this.servicePhone);
    }
    sb.append(", ");
    sb.append("companyName:");
    if (this.companyName == null) {
      sb.append("null");
    } else {
      sb.append(this.companyName);
    }
    sb.append(", ");
    sb.append("province:");
    if (this.province == null) {
      sb.append("null");
    } else {
      sb.append(this.province);
    }
    sb.append(", ");
    sb.append("city:");
    if (this.city == null) {
      sb.append("null");
    } else {
      sb.append(this.city);
    }
    sb.append(", ");
    sb.append("securityPhone:");
    if (this.securityPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.securityPhone);
    }
    sb.append(", ");
    sb.append("responsibleName:");
    if (this.responsibleName == null) {
      sb.append("null");
    } else {
      sb.append(this.responsibleName);
    }
    sb.append(", ");
    sb.append("responsiblePhone:");
    if (this.responsiblePhone == null) {
      sb.append("null");
    } else {
      sb.append(this.responsiblePhone);
    }
    sb.append(", ");
    sb.append("pubAreaRepairPhone:");
    if (this.pubAreaRepairPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.pubAreaRepairPhone);
    }
    sb.append(", ");
    sb.append("freeRepairPhone:");
    if (this.freeRepairPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.freeRepairPhone);
    }
    sb.append(", ");
    sb.append("paidRepairPhone:");
    if (this.paidRepairPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.paidRepairPhone);
    }
    sb.append(", ");
    sb.append("undergroundInfo:");
    if (this.undergroundInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.undergroundInfo);
    }
    sb.append(", ");
    sb.append("busInfo:");
    if (this.busInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.busInfo);
    }
    sb.append(", ");
    sb.append("businessDistrict:");
    if (this.businessDistrict == null) {
      sb.append("null");
    } else {
      sb.append(this.businessDistrict);
    }
    sb.append(", ");
    sb.append("district:");
    if (this.district == null) {
      sb.append("null");
    } else {
      sb.append(this.district);
    }
    sb.append(", ");
    sb.append("street:");
    if (this.street == null) {
      sb.append("null");
    } else {
      sb.append(this.street);
    }
    sb.append(", ");
    sb.append("cityName:");
    if (this.cityName == null) {
      sb.append("null");
    } else {
      sb.append(this.cityName);
    }
    sb.append(", ");
    sb.append("cityArea:");
    if (this.cityArea == null) {
      sb.append("null");
    } else {
      sb.append(this.cityArea);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check. The standard read and write both call it,
   * so any rule added here would run on each standard encode and decode, but not on the tuple
   * path.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the object as Thrift compact bytes into the object stream; a
   * TException is rethrown wrapped in IOException, as the writeObject signature requires.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization does not run this class's constructors, so the flag byte is cleared explicitly
   * before reading and ends up holding only the flags the stream raises.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bitfield = 0;
      // The compact protocol reports StandardScheme, so this goes through the tagged reader.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new stateless scheme on each call; read and write call it every time.
   */
  private static class TCommunityStandardSchemeFactory implements SchemeFactory {
    public TCommunityStandardScheme getScheme() {
      return new TCommunityStandardScheme();
    }
  }

  private static class TCommunityStandardScheme extends StandardScheme<TCommunity> {

    /**
     * Reads field headers until the stop marker, storing each known id whose wire type matches and
     * skipping everything else, so a stream from a schema with extra or retyped fields still
     * parses.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, TCommunity struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the loop; until then each pass handles exactly one field.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COMMUNITY_ID
            // The wire type must be I32; a mismatched type is skipped rather than converted,
            // leaving the old value and flag.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.communityId = iprot.readI32();
              // Raising the flag here matters because a value of 0 read from the wire would
              // otherwise look unset.
              struct.setCommunityIdIsSet(true);
            } else { 
              // skip consumes a whole value of the given type, nested containers included, so the
              // next header lines up.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REGION_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.regionId = iprot.readI32();
              struct.setRegionIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REGION_TEXT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.regionText = iprot.readString();
              // For strings this call has no effect; the non-null assignment just above is what
              // makes the field present.
              struct.setRegionTextIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMMUNITY_ADDRESS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.communityAddress = iprot.readString();
              struct.setCommunityAddressIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COMMUNITY_LONGITUDE
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              // Coordinates are read as doubles and flagged set, so even 0.0 from the wire counts
              // as present.
              struct.communityLongitude = iprot.readDouble();
              struct.setCommunityLongitudeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // COMMUNITY_LATITUDE
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.communityLatitude = iprot.readDouble();
              struct.setCommunityLatitudeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // COMMUNITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.communityName = iprot.readString();
              struct.setCommunityNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // COMMUNITY_INTRODUCE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.communityIntroduce = iprot.readString();
              struct.setCommunityIntroduceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SERVICE_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.servicePhone = iprot.readString();
              struct.setServicePhoneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // COMPANY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.companyName = iprot.readString();
              struct.setCompanyNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // PROVINCE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.province = iprot.readString();
              struct.setProvinceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.city = iprot.readString();
              struct.setCityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SECURITY_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.securityPhone = iprot.readString();
              struct.setSecurityPhoneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // RESPONSIBLE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.responsibleName = iprot.readString();
              struct.setResponsibleNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // RESPONSIBLE_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.responsiblePhone = iprot.readString();
              struct.setResponsiblePhoneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // PUB_AREA_REPAIR_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pubAreaRepairPhone = iprot.readString();
              struct.setPubAreaRepairPhoneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // FREE_REPAIR_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.freeRepairPhone = iprot.readString();
              struct.setFreeRepairPhoneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // PAID_REPAIR_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.paidRepairPhone = iprot.readString();
              struct.setPaidRepairPhoneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // UNDERGROUND_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.undergroundInfo = iprot.readString();
              struct.setUndergroundInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // BUS_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.busInfo = iprot.readString();
              struct.setBusInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // BUSINESS_DISTRICT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.businessDistrict = iprot.readString();
              struct.setBusinessDistrictIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // DISTRICT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.district = iprot.readString();
              struct.setDistrictIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // STREET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.street = iprot.readString();
              struct.setStreetIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // CITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cityName = iprot.readString();
              struct.setCityNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // CITY_AREA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cityArea = iprot.readString();
              struct.setCityAreaIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 25 are consumed and dropped; nothing records that they were present.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field; placed after the switch so it runs for stored and skipped fields
        // alike.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs once all fields are in; since validate is empty, it never rejects input.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, TCommunity struct) throws TException {
      // Checked before any byte is written, so a rule failing here would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The two ints are written every time, even when their flags are clear, so an unset
      // communityId goes out as 0 and the reader then marks it set.
      oprot.writeFieldBegin(COMMUNITY_ID_FIELD_DESC);
      oprot.writeI32(struct.communityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REGION_ID_FIELD_DESC);
      oprot.writeI32(struct.regionId);
      oprot.writeFieldEnd();
      // Null strings are left out entirely, so the reader keeps its null and the field stays
      // absent.
      if (struct.regionText != null) {
        oprot.writeFieldBegin(REGION_TEXT_FIELD_DESC);
        oprot.writeString(struct.regionText);
        oprot.writeFieldEnd();
      }
      if (struct.communityAddress != null) {
        oprot.writeFieldBegin(COMMUNITY_ADDRESS_FIELD_DESC);
        oprot.writeString(struct.communityAddress);
        oprot.writeFieldEnd();
      }
      // Coordinates, like the ints, are always written regardless of their flags.
      oprot.writeFieldBegin(COMMUNITY_LONGITUDE_FIELD_DESC);
      oprot.writeDouble(struct.communityLongitude);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMMUNITY_LATITUDE_FIELD_DESC);
      oprot.writeDouble(struct.communityLatitude);
      oprot.writeFieldEnd();
      if (struct.communityName != null) {
        oprot.writeFieldBegin(COMMUNITY_NAME_FIELD_DESC);
        oprot.writeString(struct.communityName);
        oprot.writeFieldEnd();
      }
      if (struct.communityIntroduce != null) {
        oprot.writeFieldBegin(COMMUNITY_INTRODUCE_FIELD_DESC);
        oprot.writeString(struct.communityIntroduce);
        oprot.writeFieldEnd();
      }
      if (struct.servicePhone != null) {
        oprot.writeFieldBegin(SERVICE_PHONE_FIELD_DESC);
        oprot.writeString(struct.servicePhone);
        oprot.writeFieldEnd();
      }
      if (struct.companyName != null) {
        oprot.writeFieldBegin(COMPANY_NAME_FIELD_DESC);
        oprot.writeString(struct.companyName);
        oprot.writeFieldEnd();
      }
      if (struct.province != null) {
        oprot.writeFieldBegin(PROVINCE_FIELD_DESC);
        oprot.writeString(struct.province);
        oprot.writeFieldEnd();
      }
      if (struct.city != null) {
        oprot.writeFieldBegin(CITY_FIELD_DESC);
        oprot.writeString(struct.city);
        oprot.writeFieldEnd();
      }
      if (struct.securityPhone != null) {
        oprot.writeFieldBegin(SECURITY_PHONE_FIELD_DESC);
        oprot.writeString(struct.securityPhone);
        oprot.writeFieldEnd();
      }
      if (struct.responsibleName != null) {
        oprot.writeFieldBegin(RESPONSIBLE_NAME_FIELD_DESC);
        oprot.writeString(struct.responsibleName);
        oprot.writeFieldEnd();
      }
      if (struct.responsiblePhone != null) {
        oprot.writeFieldBegin(RESPONSIBLE_PHONE_FIELD_DESC);
        oprot.writeString(struct.responsiblePhone);
        oprot.writeFieldEnd();
      }
      if (struct.pubAreaRepairPhone != null) {
        oprot.writeFieldBegin(PUB_AREA_REPAIR_PHONE_FIELD_DESC);
        oprot.writeString(struct.pubAreaRepairPhone);
        oprot.writeFieldEnd();
      }
      if (struct.freeRepairPhone != null) {
        oprot.writeFieldBegin(FREE_REPAIR_PHONE_FIELD_DESC);
        oprot.writeString(struct.freeRepairPhone);
        oprot.writeFieldEnd();
      }
      if (struct.paidRepairPhone != null) {
        oprot.writeFieldBegin(PAID_REPAIR_PHONE_FIELD_DESC);
        oprot.writeString(struct.paidRepairPhone);
        oprot.writeFieldEnd();
      }
      if (struct.undergroundInfo != null) {
        oprot.writeFieldBegin(UNDERGROUND_INFO_FIELD_DESC);
        oprot.writeString(struct.undergroundInfo);
        oprot.writeFieldEnd();
      }
      if (struct.busInfo != null) {
        oprot.writeFieldBegin(BUS_INFO_FIELD_DESC);
        oprot.writeString(struct.busInfo);
        oprot.writeFieldEnd();
      }
      if (struct.businessDistrict != null) {
        oprot.writeFieldBegin(BUSINESS_DISTRICT_FIELD_DESC);
        oprot.writeString(struct.businessDistrict);
        oprot.writeFieldEnd();
      }
      if (struct.district != null) {
        oprot.writeFieldBegin(DISTRICT_FIELD_DESC);
        oprot.writeString(struct.district);
        oprot.writeFieldEnd();
      }
      if (struct.street != null) {
        oprot.writeFieldBegin(STREET_FIELD_DESC);
        oprot.writeString(struct.street);
        oprot.writeFieldEnd();
      }
      if (struct.cityName != null) {
        oprot.writeFieldBegin(CITY_NAME_FIELD_DESC);
        oprot.writeString(struct.cityName);
        oprot.writeFieldEnd();
      }
      // cityArea comes last; fields go out in id order, though the reader accepts any order
      // because it dispatches on the id.
      if (struct.cityArea != null) {
        oprot.writeFieldBegin(CITY_AREA_FIELD_DESC);
        oprot.writeString(struct.cityArea);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's loop; without it, the reader would take whatever bytes
      // follow as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Same pattern as the standard factory, for the tuple form.
   */
  private static class TCommunityTupleSchemeFactory implements SchemeFactory {
    public TCommunityTupleScheme getScheme() {
      return new TCommunityTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a presence bit set first, then the present values in id order
   * without headers. It cannot skip unknown data, so both peers must use this exact field list.
   */
  private static class TCommunityTupleScheme extends TupleScheme<TCommunity> {

    /**
     * Builds the presence set from the isSet methods, writes it, then writes each present value in
     * the same order.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TCommunity struct) throws TException {
      // The cast requires a TTupleProtocol; the schemes map routes only protocols reporting
      // TupleScheme here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1, for example bit 15 for pubAreaRepairPhone with id 16.
      BitSet optionals = new BitSet();
      // Unlike the standard writer, this path sends primitives only when their flag is set, so an
      // unset communityId is absent here.
      if (struct.isSetCommunityId()) {
        optionals.set(0);
      }
      if (struct.isSetRegionId()) {
        optionals.set(1);
      }
      if (struct.isSetRegionText()) {
        optionals.set(2);
      }
      if (struct.isSetCommunityAddress()) {
        optionals.set(3);
      }
      if (struct.isSetCommunityLongitude()) {
        optionals.set(4);
      }
      if (struct.isSetCommunityLatitude()) {
        optionals.set(5);
      }
      if (struct.isSetCommunityName()) {
        optionals.set(6);
      }
      if (struct.isSetCommunityIntroduce()) {
        optionals.set(7);
      }
      if (struct.isSetServicePhone()) {
        optionals.set(8);
      }
      if (struct.isSetCompanyName()) {
        optionals.set(9);
      }
      if (struct.isSetProvince()) {
        optionals.set(10);
      }
      if (struct.isSetCity()) {
        optionals.set(11);
      }
      if (struct.isSetSecurityPhone()) {
        optionals.set(12);
      }
      if (struct.isSetResponsibleName()) {
        optionals.set(13);
      }
      if (struct.isSetResponsiblePhone()) {
        optionals.set(14);
      }
      if (struct.isSetPubAreaRepairPhone()) {
        optionals.set(15);
      }
      if (struct.isSetFreeRepairPhone()) {
        optionals.set(16);
      }
      if (struct.isSetPaidRepairPhone()) {
        optionals.set(17);
      }
      if (struct.isSetUndergroundInfo()) {
        optionals.set(18);
      }
      if (struct.isSetBusInfo()) {
        optionals.set(19);
      }
      if (struct.isSetBusinessDistrict()) {
        optionals.set(20);
      }
      if (struct.isSetDistrict()) {
        optionals.set(21);
      }
      if (struct.isSetStreet()) {
        optionals.set(22);
      }
      if (struct.isSetCityName()) {
        optionals.set(23);
      }
      if (struct.isSetCityArea()) {
        optionals.set(24);
      }
      // Writes exactly 25 bits. With only communityId and cityName set, bits 0 and 23 are on and
      // just those two values follow.
      oprot.writeBitSet(optionals, 25);
      // Values follow in the same order the bits were tested; changing this order without changing
      // the reader would misalign every later value.
      if (struct.isSetCommunityId()) {
        oprot.writeI32(struct.communityId);
      }
      if (struct.isSetRegionId()) {
        oprot.writeI32(struct.regionId);
      }
      if (struct.isSetRegionText()) {
        oprot.writeString(struct.regionText);
      }
      if (struct.isSetCommunityAddress()) {
        oprot.writeString(struct.communityAddress);
      }
      if (struct.isSetCommunityLongitude()) {
        oprot.writeDouble(struct.communityLongitude);
      }
      if (struct.isSetCommunityLatitude()) {
        oprot.writeDouble(struct.communityLatitude);
      }
      if (struct.isSetCommunityName()) {
        oprot.writeString(struct.communityName);
      }
      if (struct.isSetCommunityIntroduce()) {
        oprot.writeString(struct.communityIntroduce);
      }
      if (struct.isSetServicePhone()) {
        oprot.writeString(struct.servicePhone);
      }
      if (struct.isSetCompanyName()) {
        oprot.writeString(struct.companyName);
      }
      if (struct.isSetProvince()) {
        oprot.writeString(struct.province);
      }
      if (struct.isSetCity()) {
        oprot.writeString(struct.city);
      }
      if (struct.isSetSecurityPhone()) {
        oprot.writeString(struct.securityPhone);
      }
      if (struct.isSetResponsibleName()) {
        oprot.writeString(struct.responsibleName);
      }
      if (struct.isSetResponsiblePhone()) {
        oprot.writeString(struct.responsiblePhone);
      }
      if (struct.isSetPubAreaRepairPhone()) {
        oprot.writeString(struct.pubAreaRepairPhone);
      }
      if (struct.isSetFreeRepairPhone()) {
        oprot.writeString(struct.freeRepairPhone);
      }
      if (struct.isSetPaidRepairPhone()) {
        oprot.writeString(struct.paidRepairPhone);
      }
      if (struct.isSetUndergroundInfo()) {
        oprot.writeString(struct.undergroundInfo);
      }
      if (struct.isSetBusInfo()) {
        oprot.writeString(struct.busInfo);
      }
      if (struct.isSetBusinessDistrict()) {
        oprot.writeString(struct.businessDistrict);
      }
      if (struct.isSetDistrict()) {
        oprot.writeString(struct.district);
      }
      if (struct.isSetStreet()) {
        oprot.writeString(struct.street);
      }
      if (struct.isSetCityName()) {
        oprot.writeString(struct.cityName);
      }
      if (struct.isSetCityArea()) {
        oprot.writeString(struct.cityArea);
      }
    }

    /**
     * Reads the 25-bit presence set, then one value per set bit in id order, filling fields in
     * place; fields whose bit is off keep their previous values. validate is not called on this
     * path.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TCommunity struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The count must match the writer's 25; a different count would shift every value that
      // follows.
      BitSet incoming = iprot.readBitSet(25);
      // Bit 0 is communityId; reading it also raises its flag, so a 0 still counts as set.
      if (incoming.get(0)) {
        struct.communityId = iprot.readI32();
        struct.setCommunityIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.regionId = iprot.readI32();
        struct.setRegionIdIsSet(true);
      }
      if (incoming.get(2)) {
        // The string is assigned first; the flag call after it has no effect for strings.
        struct.regionText = iprot.readString();
        struct.setRegionTextIsSet(true);
      }
      if (incoming.get(3)) {
        struct.communityAddress = iprot.readString();
        struct.setCommunityAddressIsSet(true);
      }
      if (incoming.get(4)) {
        // Longitude sits at bit 4 and latitude at bit 5, read in that order to match the writer.
        struct.communityLongitude = iprot.readDouble();
        struct.setCommunityLongitudeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.communityLatitude = iprot.readDouble();
        struct.setCommunityLatitudeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.communityName = iprot.readString();
        struct.setCommunityNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.communityIntroduce = iprot.readString();
        struct.setCommunityIntroduceIsSet(true);
      }
      if (incoming.get(8)) {
        struct.servicePhone = iprot.readString();
        struct.setServicePhoneIsSet(true);
      }
      if (incoming.get(9)) {
        struct.companyName = iprot.readString();
        struct.setCompanyNameIsSet(true);
      }
      if (incoming.get(10)) {
        struct.province = iprot.readString();
        struct.setProvinceIsSet(true);
      }
      if (incoming.get(11)) {
        struct.city = iprot.readString();
        struct.setCityIsSet(true);
      }
      if (incoming.get(12)) {
        struct.securityPhone = iprot.readString();
        struct.setSecurityPhoneIsSet(true);
      }
      if (incoming.get(13)) {
        struct.responsibleName = iprot.readString();
        struct.setResponsibleNameIsSet(true);
      }
      if (incoming.get(14)) {
        struct.responsiblePhone = iprot.readString();
        struct.setResponsiblePhoneIsSet(true);
      }
      if (incoming.get(15)) {
        struct.pubAreaRepairPhone = iprot.readString();
        struct.setPubAreaRepairPhoneIsSet(true);
      }
      if (incoming.get(16)) {
        struct.freeRepairPhone = iprot.readString();
        struct.setFreeRepairPhoneIsSet(true);
      }
      if (incoming.get(17)) {
        struct.paidRepairPhone = iprot.readString();
        struct.setPaidRepairPhoneIsSet(true);
      }
      if (incoming.get(18)) {
        struct.undergroundInfo = iprot.readString();
        struct.setUndergroundInfoIsSet(true);
      }
      if (incoming.get(19)) {
        struct.busInfo = iprot.readString();
        struct.setBusInfoIsSet(true);
      }
      if (incoming.get(20)) {
        struct.businessDistrict = iprot.readString();
        struct.setBusinessDistrictIsSet(true);
      }
      if (incoming.get(21)) {
        struct.district = iprot.readString();
        struct.setDistrictIsSet(true);
      }
      if (incoming.get(22)) {
        struct.street = iprot.readString();
        struct.setStreetIsSet(true);
      }
      if (incoming.get(23)) {
        struct.cityName = iprot.readString();
        struct.setCityNameIsSet(true);
      }
      // The last bit, 24, is cityArea; the tuple carries no end marker, so the reader stops
      // exactly where the writer did.
      if (incoming.get(24)) {
        struct.cityArea = iprot.readString();
        struct.setCityAreaIsSet(true);
      }
    }
  }

}
