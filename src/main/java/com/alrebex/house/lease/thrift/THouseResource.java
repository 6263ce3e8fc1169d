/*
 * Holds a record of 28 typed fields, with Thrift ids 1 to 28, and moves it to and from Thrift
 * protocols. Presence of the 16 numeric fields is kept as bits of the short __isset_bitfield. The
 * 11 string fields and the pictures list count as present when they are non-null. Accessors, the
 * copy constructor, equals, hashCode, compareTo and both encoders all rely on this presence state.
 * read and write look up the protocol's scheme class in the static schemes map and hand the work
 * to one of two encoders: a field-tagged standard encoder that ends each struct with a stop
 * marker, or a tuple encoder that writes a 28-bit presence mask followed by the present values in
 * id order. Java serialization reuses the standard path through TCompactProtocol, and class
 * initialization registers the field metadata so generic Thrift code can inspect the layout by
 * class.
 */
package com.alrebex.house.lease.thrift;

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
import java.util.Iterator;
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect instances, and
 * Comparable orders instances field by field in id order. Serializable is served by the private
 * writeObject and readObject hooks further down, which never call the default field serialization.
 */
public class THouseResource implements Serializable, Cloneable, Comparable<THouseResource>, TBase<THouseResource, THouseResource._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard writer; the tuple writer never emits
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("THouseResource");

  /**
   * Each descriptor pairs a field name, its wire type and its id. The standard writer emits these
   * descriptors. The ids and types must agree with the _Fields constants, findByThriftId and the
   * case labels and type checks in the standard reader, or the reader skips the field and a round
   * trip loses it.
   */
  private static final TField HOUSE_RESOURCE_ID_FIELD_DESC = new TField("houseResourceId", TType.I64, (short)1);
  private static final TField COMMUNITY_ID_FIELD_DESC = new TField("communityId", TType.I32, (short)2);
  private static final TField BUILDING_ID_FIELD_DESC = new TField("buildingId", TType.I32, (short)3);
  private static final TField HOUSE_ID_FIELD_DESC = new TField("houseId", TType.I32, (short)4);
  private static final TField HOUSE_DESCRIPTION_FIELD_DESC = new TField("houseDescription", TType.STRING, (short)5);
  /**
   * A reader that receives field 6 with a type other than DOUBLE skips the value instead of
   * converting it.
   */
  private static final TField TOTAL_AREA_FIELD_DESC = new TField("totalArea", TType.DOUBLE, (short)6);
  private static final TField FLOOR_FIELD_DESC = new TField("floor", TType.I32, (short)7);
  private static final TField TOTAL_FLOOR_FIELD_DESC = new TField("totalFloor", TType.I32, (short)8);
  private static final TField BUILDING_AGE_FIELD_DESC = new TField("buildingAge", TType.I32, (short)9);
  private static final TField COVER_PICTURE_FIELD_DESC = new TField("coverPicture", TType.STRING, (short)10);
  private static final TField OWNER_ID_FIELD_DESC = new TField("ownerId", TType.I64, (short)11);
  private static final TField OWNER_ADDITIONAL_DESC_FIELD_DESC = new TField("ownerAdditionalDesc", TType.STRING, (short)12);
  private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)13);
  private static final TField AUDIT_EVALUATION_FIELD_DESC = new TField("auditEvaluation", TType.STRING, (short)14);
  private static final TField LEASE_AREA_FIELD_DESC = new TField("leaseArea", TType.DOUBLE, (short)15);
  private static final TField EXPECT_PRICE_FIELD_DESC = new TField("expectPrice", TType.I32, (short)16);
  private static final TField CONTACT_PERSON_FIELD_DESC = new TField("contactPerson", TType.STRING, (short)17);
  private static final TField CONTACT_PHONE_FIELD_DESC = new TField("contactPhone", TType.STRING, (short)18);
  private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", TType.I64, (short)19);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)20);
  private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short)21);
  /**
   * Only the container type LIST is recorded here; the element type STRUCT and the element count
   * are written separately through writeListBegin.
   */
  private static final TField PICTURES_FIELD_DESC = new TField("pictures", TType.LIST, (short)22);
  private static final TField PROPERTIES_FIELD_DESC = new TField("properties", TType.STRING, (short)23);
  private static final TField LOCATION_FIELD_DESC = new TField("location", TType.STRING, (short)24);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", TType.STRING, (short)25);
  private static final TField MANAGER_INFO_FIELD_DESC = new TField("managerInfo", TType.STRING, (short)26);
  private static final TField SERIAL_NUMBER_FIELD_DESC = new TField("serialNumber", TType.STRING, (short)27);
  private static final TField IS_DELETE_FIELD_DESC = new TField("isDelete", TType.I32, (short)28);

  /**
   * Maps a scheme class to the factory that builds its encoder. read and write key this map with
   * protocol.getScheme(). A protocol whose scheme class is neither of the two entries below gets
   * null and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Field-tagged encoding, chosen for every protocol that reports StandardScheme, including the
    // TCompactProtocol used by Java serialization.
    schemes.put(StandardScheme.class, new THouseResourceStandardSchemeFactory());
    // Positional encoding with a leading presence mask, chosen for TTupleProtocol, which reports
    // TupleScheme.
    schemes.put(TupleScheme.class, new THouseResourceTupleSchemeFactory());
  }

  /**
   * The fields are public, so code can assign them directly. Assigning one of the 16 numeric
   * fields that way does not touch __isset_bitfield, which is why the scheme readers call the
   * matching setXIsSet(true) right after each assignment.
   */
  public long houseResourceId;
  public int communityId;
  public int buildingId;
  public int houseId;
  /**
   * For the String fields and for pictures, null is the only absent state: isSet tests for
   * non-null, and the standard writer leaves null fields out of its output.
   */
  public String houseDescription;
  public double totalArea;
  public int floor;
  public int totalFloor;
  public int buildingAge;
  public String coverPicture;
  public long ownerId;
  public String ownerAdditionalDesc;
  public int status;
  public String auditEvaluation;
  public double leaseArea;
  public int expectPrice;
  public String contactPerson;
  public String contactPhone;
  public long operatorId;
  public long createTime;
  public long lastUpdateTime;
  /**
   * Elements are THouseImg structs. setPictures and the all-fields constructor keep the caller's
   * list object, while the copy constructor and both readers build a new ArrayList.
   */
  public List<THouseImg> pictures;
  public String properties;
  public String location;
  public String operatorName;
  public String managerInfo;
  public String serialNumber;
  /**
   * Last field by id; its presence uses the top bit of __isset_bitfield.
   */
  public int isDelete;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries its wire id and the name used by findByName. The ids run from 1 to 28
     * with no gaps, matching the field descriptors above.
     */
    HOUSE_RESOURCE_ID((short)1, "houseResourceId"),
    COMMUNITY_ID((short)2, "communityId"),
    BUILDING_ID((short)3, "buildingId"),
    HOUSE_ID((short)4, "houseId"),
    HOUSE_DESCRIPTION((short)5, "houseDescription"),
    TOTAL_AREA((short)6, "totalArea"),
    FLOOR((short)7, "floor"),
    TOTAL_FLOOR((short)8, "totalFloor"),
    BUILDING_AGE((short)9, "buildingAge"),
    COVER_PICTURE((short)10, "coverPicture"),
    OWNER_ID((short)11, "ownerId"),
    OWNER_ADDITIONAL_DESC((short)12, "ownerAdditionalDesc"),
    STATUS((short)13, "status"),
    AUDIT_EVALUATION((short)14, "auditEvaluation"),
    LEASE_AREA((short)15, "leaseArea"),
    EXPECT_PRICE((short)16, "expectPrice"),
    CONTACT_PERSON((short)17, "contactPerson"),
    CONTACT_PHONE((short)18, "contactPhone"),
    OPERATOR_ID((short)19, "operatorId"),
    CREATE_TIME((short)20, "createTime"),
    LAST_UPDATE_TIME((short)21, "lastUpdateTime"),
    PICTURES((short)22, "pictures"),
    PROPERTIES((short)23, "properties"),
    LOCATION((short)24, "location"),
    OPERATOR_NAME((short)25, "operatorName"),
    MANAGER_INFO((short)26, "managerInfo"),
    SERIAL_NUMBER((short)27, "serialNumber"),
    IS_DELETE((short)28, "isDelete");

    /**
     * Name lookup table, filled once when the enum class loads. Keys are the exact, case-sensitive
     * field names, so findByName("houseId") returns HOUSE_ID and findByName("HouseId") returns
     * null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order. The names are unique, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 28, such as 0, 29 or a negative value, fall through to the null default.
      switch(fieldId) {
        case 1: // HOUSE_RESOURCE_ID
          return HOUSE_RESOURCE_ID;
        case 2: // COMMUNITY_ID
          return COMMUNITY_ID;
        case 3: // BUILDING_ID
          return BUILDING_ID;
        case 4: // HOUSE_ID
          return HOUSE_ID;
        case 5: // HOUSE_DESCRIPTION
          return HOUSE_DESCRIPTION;
        case 6: // TOTAL_AREA
          return TOTAL_AREA;
        case 7: // FLOOR
          return FLOOR;
        case 8: // TOTAL_FLOOR
          return TOTAL_FLOOR;
        case 9: // BUILDING_AGE
          return BUILDING_AGE;
        case 10: // COVER_PICTURE
          return COVER_PICTURE;
        case 11: // OWNER_ID
          return OWNER_ID;
        case 12: // OWNER_ADDITIONAL_DESC
          return OWNER_ADDITIONAL_DESC;
        case 13: // STATUS
          return STATUS;
        case 14: // AUDIT_EVALUATION
          return AUDIT_EVALUATION;
        case 15: // LEASE_AREA
          return LEASE_AREA;
        case 16: // EXPECT_PRICE
          return EXPECT_PRICE;
        case 17: // CONTACT_PERSON
          return CONTACT_PERSON;
        case 18: // CONTACT_PHONE
          return CONTACT_PHONE;
        case 19: // OPERATOR_ID
          return OPERATOR_ID;
        case 20: // CREATE_TIME
          return CREATE_TIME;
        case 21: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 22: // PICTURES
          return PICTURES;
        case 23: // PROPERTIES
          return PROPERTIES;
        case 24: // LOCATION
          return LOCATION;
        case 25: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 26: // MANAGER_INFO
          return MANAGER_INFO;
        case 27: // SERIAL_NUMBER
          return SERIAL_NUMBER;
        case 28: // IS_DELETE
          return IS_DELETE;
        default:
          // Unknown ids give null here. The standard reader does not call this method; it skips
          // unknown ids in its own switch.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns a null result into an exception. For example, fieldId 29
      // throws IllegalArgumentException with the message "Field 29 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // A plain HashMap lookup, so a null or unmatched name yields null rather than an exception.
      return byName.get(name);
    }

    /**
     * The short id written on the wire; getThriftFieldId returns it unchanged.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __HOUSERESOURCEID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield for the 16 numeric fields, numbered from 0 in field-id
   * order; the string and list fields have no bit. For example, communityId uses bit 1, mask 2.
   */
  private static final int __COMMUNITYID_ISSET_ID = 1;
  private static final int __BUILDINGID_ISSET_ID = 2;
  private static final int __HOUSEID_ISSET_ID = 3;
  /**
   * totalArea is field 6 but takes bit 4, because houseDescription (field 5) is a string and takes
   * no bit.
   */
  private static final int __TOTALAREA_ISSET_ID = 4;
  private static final int __FLOOR_ISSET_ID = 5;
  private static final int __TOTALFLOOR_ISSET_ID = 6;
  private static final int __BUILDINGAGE_ISSET_ID = 7;
  /**
   * ownerId, field 11, takes bit 8 (mask 256) because fields 5 and 10 are strings and take no
   * bits.
   */
  private static final int __OWNERID_ISSET_ID = 8;
  private static final int __STATUS_ISSET_ID = 9;
  private static final int __LEASEAREA_ISSET_ID = 10;
  private static final int __EXPECTPRICE_ISSET_ID = 11;
  private static final int __OPERATORID_ISSET_ID = 12;
  private static final int __CREATETIME_ISSET_ID = 13;
  private static final int __LASTUPDATETIME_ISSET_ID = 14;
  /**
   * Bit 15 is the highest bit of the short, so this assignment uses all 16 bits. When isDelete is
   * set, the short holds a negative value, and testBit still reads it correctly.
   */
  private static final int __ISDELETE_ISSET_ID = 15;
  /**
   * Presence mask for the numeric fields; 0 means none is set. For example, after
   * setHouseResourceId and setFloor, bits 0 and 5 are on, giving 1 + 32 = 33. Another numeric
   * field would need a 17th bit, which a short does not have.
   */
  private short __isset_bitfield = 0;
  /**
   * Public, read-only map from each _Fields constant to its declared name, requirement and value
   * type, filled in the static block below.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in _Fields declaration order, so iterating metaDataMap visits the
    // fields by ascending id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is declared with DEFAULT requirement. This matches validate having no checks and
    // readers accepting input with any subset of the fields.
    tmpMap.put(_Fields.HOUSE_RESOURCE_ID, new FieldMetaData("houseResourceId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COMMUNITY_ID, new FieldMetaData("communityId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BUILDING_ID, new FieldMetaData("buildingId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HOUSE_ID, new FieldMetaData("houseId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HOUSE_DESCRIPTION, new FieldMetaData("houseDescription", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TOTAL_AREA, new FieldMetaData("totalArea", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.FLOOR, new FieldMetaData("floor", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TOTAL_FLOOR, new FieldMetaData("totalFloor", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BUILDING_AGE, new FieldMetaData("buildingAge", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COVER_PICTURE, new FieldMetaData("coverPicture", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OWNER_ID, new FieldMetaData("ownerId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.OWNER_ADDITIONAL_DESC, new FieldMetaData("ownerAdditionalDesc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.AUDIT_EVALUATION, new FieldMetaData("auditEvaluation", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LEASE_AREA, new FieldMetaData("leaseArea", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.EXPECT_PRICE, new FieldMetaData("expectPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONTACT_PERSON, new FieldMetaData("contactPerson", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTACT_PHONE, new FieldMetaData("contactPhone", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    // pictures is described as a LIST of STRUCT elements of class THouseImg, so code that walks
    // the metadata can descend into the element type.
    tmpMap.put(_Fields.PICTURES, new FieldMetaData("pictures", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, THouseImg.class))));
    tmpMap.put(_Fields.PROPERTIES, new FieldMetaData("properties", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MANAGER_INFO, new FieldMetaData("managerInfo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SERIAL_NUMBER, new FieldMetaData("serialNumber", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_DELETE, new FieldMetaData("isDelete", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    // Wrapped as unmodifiable so callers of the public metaDataMap cannot add or remove entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global metadata registry under this class when the class
    // initializes. After that, FieldMetaData.getStructMetaDataMap(THouseResource.class) returns
    // this map.
    FieldMetaData.addStructMetaDataMap(THouseResource.class, metaDataMap);
  }

  /**
   * Leaves every numeric field at 0 or 0.0, every string and pictures at null, and the presence
   * mask at 0, so isSet is false for all 28 fields.
   */
  public THouseResource() {
  }

  /**
   * Assigns every field and marks all 16 numeric fields as set, even when a value is 0. Each
   * string and pictures counts as set only when its argument is non-null.
   */
  public THouseResource(
    long houseResourceId,
    int communityId,
    int buildingId,
    int houseId,
    String houseDescription,
    double totalArea,
    int floor,
    int totalFloor,
    int buildingAge,
    String coverPicture,
    long ownerId,
    String ownerAdditionalDesc,
    int status,
    String auditEvaluation,
    double leaseArea,
    int expectPrice,
    String contactPerson,
    String contactPhone,
    long operatorId,
    long createTime,
    long lastUpdateTime,
    List<THouseImg> pictures,
    String properties,
    String location,
    String operatorName,
    String managerInfo,
    String serialNumber,
    int isDelete)
  {
    // Runs the empty constructor first, so the mask starts at 0 before the bits below are turned
    // on.
    this();
    this.houseResourceId = houseResourceId;
    // Each numeric assignment is paired with its setXIsSet(true). Without that call, the field
    // would read as unset to isSet, compareTo and the tuple writer.
    setHouseResourceIdIsSet(true);
    this.communityId = communityId;
    setCommunityIdIsSet(true);
    this.buildingId = buildingId;
    setBuildingIdIsSet(true);
    this.houseId = houseId;
    setHouseIdIsSet(true);
    // String arguments need no flag; a null argument simply leaves the field unset.
    this.houseDescription = houseDescription;
    this.totalArea = totalArea;
    setTotalAreaIsSet(true);
    this.floor = floor;
    setFloorIsSet(true);
    this.totalFloor = totalFloor;
    setTotalFloorIsSet(true);
    this.buildingAge = buildingAge;
    setBuildingAgeIsSet(true);
    this.coverPicture = coverPicture;
    this.ownerId = ownerId;
    setOwnerIdIsSet(true);
    this.ownerAdditionalDesc = ownerAdditionalDesc;
    this.status = status;
    setStatusIsSet(true);
    this.auditEvaluation = auditEvaluation;
    this.leaseArea = leaseArea;
    setLeaseAreaIsSet(true);
    this.expectPrice = expectPrice;
    setExpectPriceIsSet(true);
    this.contactPerson = contactPerson;
    this.contactPhone = contactPhone;
    this.operatorId = operatorId;
    setOperatorIdIsSet(true);
    this.createTime = createTime;
    setCreateTimeIsSet(true);
    this.lastUpdateTime = lastUpdateTime;
    setLastUpdateTimeIsSet(true);
    // Stores the caller's list itself, so later changes to that list show through this object and
    // through what write sends.
    this.pictures = pictures;
    this.properties = properties;
    this.location = location;
    this.operatorName = operatorName;
    this.managerInfo = managerInfo;
    this.serialNumber = serialNumber;
    this.isDelete = isDelete;
    // isDelete turns on bit 15, the last free bit of the mask.
    setIsDeleteIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public THouseResource(THouseResource other) {
    // Copying the whole mask in one step carries over the presence of all 16 numeric fields, unset
    // ones included, so isSet gives the same answers on the copy.
    __isset_bitfield = other.__isset_bitfield;
    // Numeric values are copied whether or not they are set, so an unset field keeps its stale
    // value in the copy as well.
    this.houseResourceId = other.houseResourceId;
    this.communityId = other.communityId;
    this.buildingId = other.buildingId;
    this.houseId = other.houseId;
    // Reference fields are copied only when non-null; otherwise they keep their default null. The
    // String objects are shared, which has no effect on behaviour because String is immutable.
    if (other.isSetHouseDescription()) {
      this.houseDescription = other.houseDescription;
    }
    this.totalArea = other.totalArea;
    this.floor = other.floor;
    this.totalFloor = other.totalFloor;
    this.buildingAge = other.buildingAge;
    if (other.isSetCoverPicture()) {
      this.coverPicture = other.coverPicture;
    }
    this.ownerId = other.ownerId;
    if (other.isSetOwnerAdditionalDesc()) {
      this.ownerAdditionalDesc = other.ownerAdditionalDesc;
    }
    this.status = other.status;
    if (other.isSetAuditEvaluation()) {
      this.auditEvaluation = other.auditEvaluation;
    }
    this.leaseArea = other.leaseArea;
    this.expectPrice = other.expectPrice;
    if (other.isSetContactPerson()) {
      this.contactPerson = other.contactPerson;
    }
    if (other.isSetContactPhone()) {
      this.contactPhone = other.contactPhone;
    }
    this.operatorId = other.operatorId;
    this.createTime = other.createTime;
    this.lastUpdateTime = other.lastUpdateTime;
    if (other.isSetPictures()) {
      // Builds a new ArrayList sized to the source list, so adding or removing pictures on the
      // copy does not change the source's list.
      List<THouseImg> __this__pictures = new ArrayList<THouseImg>(other.pictures.size());
      for (THouseImg other_element : other.pictures) {
        // Each element goes through THouseImg's copy constructor instead of being shared between
        // the two lists.
        __this__pictures.add(new THouseImg(other_element));
      }
      this.pictures = __this__pictures;
    }
    if (other.isSetProperties()) {
      this.properties = other.properties;
    }
    if (other.isSetLocation()) {
      this.location = other.location;
    }
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    if (other.isSetManagerInfo()) {
      this.managerInfo = other.managerInfo;
    }
    if (other.isSetSerialNumber()) {
      this.serialNumber = other.serialNumber;
    }
    this.isDelete = other.isDelete;
  }

  /**
   * Delegates to the copy constructor; this is the deepCopy that TBase requires.
   */
  public THouseResource deepCopy() {
    return new THouseResource(this);
  }

  @Override
  public void clear() {
    // Clears each numeric field's bit and resets its value, and nulls each reference field. The
    // object afterwards equals one built with the no-argument constructor.
    setHouseResourceIdIsSet(false);
    this.houseResourceId = 0;
    setCommunityIdIsSet(false);
    this.communityId = 0;
    setBuildingIdIsSet(false);
    this.buildingId = 0;
    setHouseIdIsSet(false);
    this.houseId = 0;
    // Nulling a string field is also what marks it unset.
    this.houseDescription = null;
    setTotalAreaIsSet(false);
    this.totalArea = 0.0;
    setFloorIsSet(false);
    this.floor = 0;
    setTotalFloorIsSet(false);
    this.totalFloor = 0;
    setBuildingAgeIsSet(false);
    this.buildingAge = 0;
    this.coverPicture = null;
    setOwnerIdIsSet(false);
    this.ownerId = 0;
    this.ownerAdditionalDesc = null;
    setStatusIsSet(false);
    this.status = 0;
    this.auditEvaluation = null;
    setLeaseAreaIsSet(false);
    this.leaseArea = 0.0;
    setExpectPriceIsSet(false);
    this.expectPrice = 0;
    this.contactPerson = null;
    this.contactPhone = null;
    setOperatorIdIsSet(false);
    this.operatorId = 0;
    setCreateTimeIsSet(false);
    this.createTime = 0;
    setLastUpdateTimeIsSet(false);
    this.lastUpdateTime = 0;
    // Drops the reference to the list rather than emptying it, so any other holder of that list
    // keeps its contents.
    this.pictures = null;
    this.properties = null;
    this.location = null;
    this.operatorName = null;
    this.managerInfo = null;
    this.serialNumber = null;
    setIsDeleteIsSet(false);
    this.isDelete = 0;
  }

  /**
   * Returns the stored value even when the field is unset. Call isSetHouseResourceId to tell an
   * explicit 0 from a value that was never assigned.
   */
  public long getHouseResourceId() {
    return this.houseResourceId;
  }

  /**
   * Stores the value, turns on bit 0 and returns this, so setters can be chained, as in new
   * THouseResource().setHouseResourceId(7).setFloor(3).
   */
  public THouseResource setHouseResourceId(long houseResourceId) {
    this.houseResourceId = houseResourceId;
    setHouseResourceIdIsSet(true);
    return this;
  }

  public void unsetHouseResourceId() {
    // Clears only bit 0. The old number stays in houseResourceId: the getter still returns it and
    // the standard writer still emits it, while the tuple writer leaves it out.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HOUSERESOURCEID_ISSET_ID);
  }

  /** Returns true if field houseResourceId is set (has been assigned a value) and false otherwise */
  public boolean isSetHouseResourceId() {
    // Tests bit 0 (mask 1) of the presence mask.
    return EncodingUtils.testBit(__isset_bitfield, __HOUSERESOURCEID_ISSET_ID);
  }

  public void setHouseResourceIdIsSet(boolean value) {
    // EncodingUtils.setBit turns the bit on for true and off for false, so
    // setHouseResourceIdIsSet(false) has the same effect as unsetHouseResourceId.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HOUSERESOURCEID_ISSET_ID, value);
  }

  public int getCommunityId() {
    // Returns 0 or a stale value when unset; presence is reported only by isSetCommunityId.
    return this.communityId;
  }

  public THouseResource setCommunityId(int communityId) {
    this.communityId = communityId;
    setCommunityIdIsSet(true);
    return this;
  }

  public void unsetCommunityId() {
    // Clears bit 1 only; communityId keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  /** Returns true if field communityId is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityId() {
    // Bit 1, mask 2.
    return EncodingUtils.testBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  public void setCommunityIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMUNITYID_ISSET_ID, value);
  }

  public int getBuildingId() {
    return this.buildingId;
  }

  public THouseResource setBuildingId(int buildingId) {
    this.buildingId = buildingId;
    setBuildingIdIsSet(true);
    return this;
  }

  public void unsetBuildingId() {
    // Clears bit 2 only; buildingId keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BUILDINGID_ISSET_ID);
  }

  /** Returns true if field buildingId is set (has been assigned a value) and false otherwise */
  public boolean isSetBuildingId() {
    // Bit 2, mask 4.
    return EncodingUtils.testBit(__isset_bitfield, __BUILDINGID_ISSET_ID);
  }

  public void setBuildingIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BUILDINGID_ISSET_ID, value);
  }

  public int getHouseId() {
    return this.houseId;
  }

  public THouseResource setHouseId(int houseId) {
    this.houseId = houseId;
    setHouseIdIsSet(true);
    return this;
  }

  public void unsetHouseId() {
    // Clears bit 3 only; houseId keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HOUSEID_ISSET_ID);
  }

  /** Returns true if field houseId is set (has been assigned a value) and false otherwise */
  public boolean isSetHouseId() {
    // Bit 3, mask 8.
    return EncodingUtils.testBit(__isset_bitfield, __HOUSEID_ISSET_ID);
  }

  public void setHouseIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HOUSEID_ISSET_ID, value);
  }

  public String getHouseDescription() {
    // Null when absent. The readers assign this field only when field 5 arrives with the STRING
    // wire type.
    return this.houseDescription;
  }

  public THouseResource setHouseDescription(String houseDescription) {
    // Passing null here has the same effect as unsetHouseDescription, because presence for this
    // field is simply non-null.
    this.houseDescription = houseDescription;
    return this;
  }

  public void unsetHouseDescription() {
    this.houseDescription = null;
  }

  /** Returns true if field houseDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetHouseDescription() {
    // Presence is derived from the value itself; no bit in the mask is used.
    return this.houseDescription != null;
  }

  public void setHouseDescriptionIsSet(boolean value) {
    // Only false has an effect, and it nulls the field. True does nothing, because a string cannot
    // be marked present without a value, so the readers' calls with true change nothing.
    if (!value) {
      this.houseDescription = null;
    }
  }

  public double getTotalArea() {
    return this.totalArea;
  }

  public THouseResource setTotalArea(double totalArea) {
    this.totalArea = totalArea;
    setTotalAreaIsSet(true);
    return this;
  }

  public void unsetTotalArea() {
    // Clears bit 4 only; totalArea keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TOTALAREA_ISSET_ID);
  }

  /** Returns true if field totalArea is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalArea() {
    // Bit 4, mask 16.
    return EncodingUtils.testBit(__isset_bitfield, __TOTALAREA_ISSET_ID);
  }

  public void setTotalAreaIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTALAREA_ISSET_ID, value);
  }

  public int getFloor() {
    return this.floor;
  }

  public THouseResource setFloor(int floor) {
    this.floor = floor;
    setFloorIsSet(true);
    return this;
  }

  public void unsetFloor() {
    // Clears bit 5 only; floor keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FLOOR_ISSET_ID);
  }

  /** Returns true if field floor is set (has been assigned a value) and false otherwise */
  public boolean isSetFloor() {
    // Bit 5, mask 32.
    return EncodingUtils.testBit(__isset_bitfield, __FLOOR_ISSET_ID);
  }

  public void setFloorIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FLOOR_ISSET_ID, value);
  }

  public int getTotalFloor() {
    return this.totalFloor;
  }

  public THouseResource setTotalFloor(int totalFloor) {
    this.totalFloor = totalFloor;
    setTotalFloorIsSet(true);
    return this;
  }

  public void unsetTotalFloor() {
    // Clears bit 6 only; totalFloor keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TOTALFLOOR_ISSET_ID);
  }

  /** Returns true if field totalFloor is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalFloor() {
    // Bit 6, mask 64.
    return EncodingUtils.testBit(__isset_bitfield, __TOTALFLOOR_ISSET_ID);
  }

  public void setTotalFloorIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTALFLOOR_ISSET_ID, value);
  }

  public int getBuildingAge() {
    return this.buildingAge;
  }

  public THouseResource setBuildingAge(int buildingAge) {
    this.buildingAge = buildingAge;
    setBuildingAgeIsSet(true);
    return this;
  }

  public void unsetBuildingAge() {
    // Clears bit 7 only; buildingAge keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BUILDINGAGE_ISSET_ID);
  }

  /** Returns true if field buildingAge is set (has been assigned a value) and false otherwise */
  public boolean isSetBuildingAge() {
    // Bit 7, mask 128, the top bit of the low byte.
    return EncodingUtils.testBit(__isset_bitfield, __BUILDINGAGE_ISSET_ID);
  }

  public void setBuildingAgeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BUILDINGAGE_ISSET_ID, value);
  }

  public String getCoverPicture() {
    return this.coverPicture;
  }

  public THouseResource setCoverPicture(String coverPicture) {
    // A null argument unsets coverPicture, with the same effect as unsetCoverPicture.
    this.coverPicture = coverPicture;
    return this;
  }

  public void unsetCoverPicture() {
    this.coverPicture = null;
  }

  /** Returns true if field coverPicture is set (has been assigned a value) and false otherwise */
  public boolean isSetCoverPicture() {
    // True exactly when coverPicture is non-null.
    return this.coverPicture != null;
  }

  public void setCoverPictureIsSet(boolean value) {
    if (!value) {
      this.coverPicture = null;
    }
  }

  public long getOwnerId() {
    return this.ownerId;
  }

  public THouseResource setOwnerId(long ownerId) {
    this.ownerId = ownerId;
    setOwnerIdIsSet(true);
    return this;
  }

  public void unsetOwnerId() {
    // Clears bit 8 only; ownerId keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OWNERID_ISSET_ID);
  }

  /** Returns true if field ownerId is set (has been assigned a value) and false otherwise */
  public boolean isSetOwnerId() {
    // Bit 8, mask 256, the first bit of the high byte.
    return EncodingUtils.testBit(__isset_bitfield, __OWNERID_ISSET_ID);
  }

  public void setOwnerIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OWNERID_ISSET_ID, value);
  }

  public String getOwnerAdditionalDesc() {
    return this.ownerAdditionalDesc;
  }

  public THouseResource setOwnerAdditionalDesc(String ownerAdditionalDesc) {
    // A null argument unsets ownerAdditionalDesc.
    this.ownerAdditionalDesc = ownerAdditionalDesc;
    return this;
  }

  public void unsetOwnerAdditionalDesc() {
    this.ownerAdditionalDesc = null;
  }

  /** Returns true if field ownerAdditionalDesc is set (has been assigned a value) and false otherwise */
  public boolean isSetOwnerAdditionalDesc() {
    return this.ownerAdditionalDesc != null;
  }

  public void setOwnerAdditionalDescIsSet(boolean value) {
    if (!value) {
      this.ownerAdditionalDesc = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  public THouseResource setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    // Clears bit 9 only; status keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    // Bit 9, mask 512.
    return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
  }

  public String getAuditEvaluation() {
    return this.auditEvaluation;
  }

  public THouseResource setAuditEvaluation(String auditEvaluation) {
    // A null argument unsets auditEvaluation.
    this.auditEvaluation = auditEvaluation;
    return this;
  }

  public void unsetAuditEvaluation() {
    this.auditEvaluation = null;
  }

  /** Returns true if field auditEvaluation is set (has been assigned a value) and false otherwise */
  public boolean isSetAuditEvaluation() {
    return this.auditEvaluation != null;
  }

  public void setAuditEvaluationIsSet(boolean value) {
    if (!value) {
      this.auditEvaluation = null;
    }
  }

  public double getLeaseArea() {
    return this.leaseArea;
  }

  public THouseResource setLeaseArea(double leaseArea) {
    this.leaseArea = leaseArea;
    setLeaseAreaIsSet(true);
    return this;
  }

  public void unsetLeaseArea() {
    // Clears bit 10 only; leaseArea keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LEASEAREA_ISSET_ID);
  }

  /** Returns true if field leaseArea is set (has been assigned a value) and false otherwise */
  public boolean isSetLeaseArea() {
    // Bit 10, mask 1024.
    return EncodingUtils.testBit(__isset_bitfield, __LEASEAREA_ISSET_ID);
  }

  public void setLeaseAreaIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LEASEAREA_ISSET_ID, value);
  }

  public int getExpectPrice() {
    return this.expectPrice;
  }

  public THouseResource setExpectPrice(int expectPrice) {
    this.expectPrice = expectPrice;
    setExpectPriceIsSet(true);
    return this;
  }

  public void unsetExpectPrice() {
    // Clears bit 11 only; expectPrice keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXPECTPRICE_ISSET_ID);
  }

  /** Returns true if field expectPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetExpectPrice() {
    // Bit 11, mask 2048.
    return EncodingUtils.testBit(__isset_bitfield, __EXPECTPRICE_ISSET_ID);
  }

  public void setExpectPriceIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXPECTPRICE_ISSET_ID, value);
  }

  public String getContactPerson() {
    return this.contactPerson;
  }

  public THouseResource setContactPerson(String contactPerson) {
    // A null argument unsets contactPerson.
    this.contactPerson = contactPerson;
    return this;
  }

  public void unsetContactPerson() {
    this.contactPerson = null;
  }

  /** Returns true if field contactPerson is set (has been assigned a value) and false otherwise */
  public boolean isSetContactPerson() {
    return this.contactPerson != null;
  }

  public void setContactPersonIsSet(boolean value) {
    if (!value) {
      this.contactPerson = null;
    }
  }

  public String getContactPhone() {
    return this.contactPhone;
  }

  public THouseResource setContactPhone(String contactPhone) {
    // A null argument unsets contactPhone.
    this.contactPhone = contactPhone;
    return this;
  }

  public void unsetContactPhone() {
    this.contactPhone = null;
  }

  /** Returns true if field contactPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetContactPhone() {
    return this.contactPhone != null;
  }

  public void setContactPhoneIsSet(boolean value) {
    if (!value) {
      this.contactPhone = null;
    }
  }

  public long getOperatorId() {
    return this.operatorId;
  }

  public THouseResource setOperatorId(long operatorId) {
    this.operatorId = operatorId;
    setOperatorIdIsSet(true);
    return this;
  }

  public void unsetOperatorId() {
    // Clears bit 12 only; operatorId keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  /** Returns true if field operatorId is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorId() {
    // Bit 12, mask 4096.
    return EncodingUtils.testBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  public void setOperatorIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OPERATORID_ISSET_ID, value);
  }

  public long getCreateTime() {
    return this.createTime;
  }

  public THouseResource setCreateTime(long createTime) {
    this.createTime = createTime;
    setCreateTimeIsSet(true);
    return this;
  }

  public void unsetCreateTime() {
    // Clears bit 13 only; createTime keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATETIME_ISSET_ID);
  }

  /** Returns true if field createTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateTime() {
    // Bit 13, mask 8192.
    return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID);
  }

  public void setCreateTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value);
  }

  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }

  public THouseResource setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
    setLastUpdateTimeIsSet(true);
    return this;
  }

  public void unsetLastUpdateTime() {
    // Clears bit 14 only; lastUpdateTime keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
  }

  /** Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastUpdateTime() {
    // Bit 14, mask 16384.
    return EncodingUtils.testBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
  }

  public void setLastUpdateTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
  }

  public int getPicturesSize() {
    // Reports a missing list as size 0, so this method alone cannot tell an absent list from an
    // empty one; isSetPictures can.
    return (this.pictures == null) ? 0 : this.pictures.size();
  }

  public Iterator<THouseImg> getPicturesIterator() {
    // Returns null, not an empty iterator, when pictures is null, so callers must check the result
    // before looping.
    return (this.pictures == null) ? null : this.pictures.iterator();
  }

  public void addToPictures(THouseImg elem) {
    // Creates the list on first add, which also makes pictures count as set. For example, after
    // addToPictures(x) on a fresh object, getPicturesSize() is 1 and isSetPictures() is true.
    if (this.pictures == null) {
      this.pictures = new ArrayList<THouseImg>();
    }
    this.pictures.add(elem);
  }

  public List<THouseImg> getPictures() {
    // Returns the live list, not a copy. Changes made through it alter this object and what write
    // sends.
    return this.pictures;
  }

  public THouseResource setPictures(List<THouseImg> pictures) {
    // Keeps the given list object; a null argument unsets the field.
    this.pictures = pictures;
    return this;
  }

  public void unsetPictures() {
    this.pictures = null;
  }

  /** Returns true if field pictures is set (has been assigned a value) and false otherwise */
  public boolean isSetPictures() {
    // True even for an empty list. The standard writer then sends field 22 with zero elements.
    return this.pictures != null;
  }

  public void setPicturesIsSet(boolean value) {
    if (!value) {
      this.pictures = null;
    }
  }

  public String getProperties() {
    return this.properties;
  }

  public THouseResource setProperties(String properties) {
    this.properties = properties;
    return this;
  }

  public void unsetProperties() {
    this.properties = null;
  }

  /** Returns true if field properties is set (has been assigned a value) and false otherwise */
  public boolean isSetProperties() {
    return this.properties != null;
  }

  public void setPropertiesIsSet(boolean value) {
    if (!value) {
      this.properties = null;
    }
  }

  public String getLocation() {
    return this.location;
  }

  public THouseResource setLocation(String location) {
    this.location = location;
    return this;
  }

  public void unsetLocation() {
    this.location = null;
  }

  /** Returns true if field location is set (has been assigned a value) and false otherwise */
  public boolean isSetLocation() {
    return this.location != null;
  }

  public void setLocationIsSet(boolean value) {
    if (!value) {
      this.location = null;
    }
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  public THouseResource setOperatorName(String operatorName) {
    // A null argument unsets operatorName.
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  public String getManagerInfo() {
    return this.managerInfo;
  }

  public THouseResource setManagerInfo(String managerInfo) {
    // A null argument unsets managerInfo.
    this.managerInfo = managerInfo;
    return this;
  }

  public void unsetManagerInfo() {
    this.managerInfo = null;
  }

  /** Returns true if field managerInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetManagerInfo() {
    return this.managerInfo != null;
  }

  public void setManagerInfoIsSet(boolean value) {
    if (!value) {
      this.managerInfo = null;
    }
  }

  public String getSerialNumber() {
    return this.serialNumber;
  }

  public THouseResource setSerialNumber(String serialNumber) {
    // A null argument unsets serialNumber.
    this.serialNumber = serialNumber;
    return this;
  }

  public void unsetSerialNumber() {
    this.serialNumber = null;
  }

  /** Returns true if field serialNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSerialNumber() {
    return this.serialNumber != null;
  }

  public void setSerialNumberIsSet(boolean value) {
    if (!value) {
      this.serialNumber = null;
    }
  }

  public int getIsDelete() {
    return this.isDelete;
  }

  public THouseResource setIsDelete(int isDelete) {
    this.isDelete = isDelete;
    setIsDeleteIsSet(true);
    return this;
  }

  public void unsetIsDelete() {
    // Clears bit 15 only; isDelete keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISDELETE_ISSET_ID);
  }

  /** Returns true if field isDelete is set (has been assigned a value) and false otherwise */
  public boolean isSetIsDelete() {
    // Bit 15, the sign bit of the short. Its mask on its own reads as -32768.
    return EncodingUtils.testBit(__isset_bitfield, __ISDELETE_ISSET_ID);
  }

  public void setIsDeleteIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISDELETE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
    // the field's boxed type and passed to the typed setter. A value of the wrong type throws
    // ClassCastException, and a null field throws NullPointerException from the switch.
    switch (field) {
    case HOUSE_RESOURCE_ID:
      if (value == null) {
        // For numeric fields, a null value only clears the bit; the previous number stays in the
        // field.
        unsetHouseResourceId();
      } else {
        // The cast requires exactly a Long. An Integer 5 throws ClassCastException here instead of
        // widening.
        setHouseResourceId((Long)value);
      }
      break;

    case COMMUNITY_ID:
      if (value == null) {
        unsetCommunityId();
      } else {
        setCommunityId((Integer)value);
      }
      break;

    case BUILDING_ID:
      if (value == null) {
        unsetBuildingId();
      } else {
        setBuildingId((Integer)value);
      }
      break;

    case HOUSE_ID:
      if (value == null) {
        unsetHouseId();
      } else {
        setHouseId((Integer)value);
      }
      break;

    case HOUSE_DESCRIPTION:
      if (value == null) {
        unsetHouseDescription();
      } else {
        setHouseDescription((String)value);
      }
      break;

    case TOTAL_AREA:
      if (value == null) {
        unsetTotalArea();
      } else {
        // The cast requires a Double, so an Integer or Float value fails.
        setTotalArea((Double)value);
      }
      break;

    case FLOOR:
      if (value == null) {
        unsetFloor();
      } else {
        setFloor((Integer)value);
      }
      break;

    case TOTAL_FLOOR:
      if (value == null) {
        unsetTotalFloor();
      } else {
        setTotalFloor((Integer)value);
      }
      break;

    case BUILDING_AGE:
      if (value == null) {
        unsetBuildingAge();
      } else {
        setBuildingAge((Integer)value);
      }
      break;

    case COVER_PICTURE:
      if (value == null) {
        unsetCoverPicture();
      } else {
        setCoverPicture((String)value);
      }
      break;

    case OWNER_ID:
      if (value == null) {
        unsetOwnerId();
      } else {
        setOwnerId((Long)value);
      }
      break;

    case OWNER_ADDITIONAL_DESC:
      if (value == null) {
        unsetOwnerAdditionalDesc();
      } else {
        setOwnerAdditionalDesc((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case AUDIT_EVALUATION:
      if (value == null) {
        unsetAuditEvaluation();
      } else {
        setAuditEvaluation((String)value);
      }
      break;

    case LEASE_AREA:
      if (value == null) {
        unsetLeaseArea();
      } else {
        setLeaseArea((Double)value);
      }
      break;

    case EXPECT_PRICE:
      if (value == null) {
        unsetExpectPrice();
      } else {
        setExpectPrice((Integer)value);
      }
      break;

    case CONTACT_PERSON:
      if (value == null) {
        unsetContactPerson();
      } else {
        setContactPerson((String)value);
      }
      break;

    case CONTACT_PHONE:
      if (value == null) {
        unsetContactPhone();
      } else {
        setContactPhone((String)value);
      }
      break;

    case OPERATOR_ID:
      if (value == null) {
        unsetOperatorId();
      } else {
        setOperatorId((Long)value);
      }
      break;

    case CREATE_TIME:
      if (value == null) {
        unsetCreateTime();
      } else {
        setCreateTime((Long)value);
      }
      break;

    case LAST_UPDATE_TIME:
      if (value == null) {
        unsetLastUpdateTime();
      } else {
        setLastUpdateTime((Long)value);
      }
      break;

    case PICTURES:
      if (value == null) {
        unsetPictures();
      } else {
        // Unchecked cast: only the raw List type is checked at runtime, and the element types are
        // not checked here.
        setPictures((List<THouseImg>)value);
      }
      break;

    case PROPERTIES:
      if (value == null) {
        unsetProperties();
      } else {
        setProperties((String)value);
      }
      break;

    case LOCATION:
      if (value == null) {
        unsetLocation();
      } else {
        setLocation((String)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case MANAGER_INFO:
      if (value == null) {
        unsetManagerInfo();
      } else {
        setManagerInfo((String)value);
      }
      break;

    case SERIAL_NUMBER:
      if (value == null) {
        unsetSerialNumber();
      } else {
        setSerialNumber((String)value);
      }
      break;

    case IS_DELETE:
      if (value == null) {
        unsetIsDelete();
      } else {
        setIsDelete((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Numeric fields come back boxed whether set or not, so an unset floor returns Integer 0 or
    // its stale value. Reference fields come back as stored, null when absent, and pictures as the
    // live list.
    switch (field) {
    case HOUSE_RESOURCE_ID:
      return Long.valueOf(getHouseResourceId());

    case COMMUNITY_ID:
      return Integer.valueOf(getCommunityId());

    case BUILDING_ID:
      return Integer.valueOf(getBuildingId());

    case HOUSE_ID:
      return Integer.valueOf(getHouseId());

    case HOUSE_DESCRIPTION:
      return getHouseDescription();

    case TOTAL_AREA:
      return Double.valueOf(getTotalArea());

    case FLOOR:
      return Integer.valueOf(getFloor());

    case TOTAL_FLOOR:
      return Integer.valueOf(getTotalFloor());

    case BUILDING_AGE:
      return Integer.valueOf(getBuildingAge());

    case COVER_PICTURE:
      return getCoverPicture();

    case OWNER_ID:
      return Long.valueOf(getOwnerId());

    case OWNER_ADDITIONAL_DESC:
      return getOwnerAdditionalDesc();

    case STATUS:
      return Integer.valueOf(getStatus());

    case AUDIT_EVALUATION:
      return getAuditEvaluation();

    case LEASE_AREA:
      return Double.valueOf(getLeaseArea());

    case EXPECT_PRICE:
      return Integer.valueOf(getExpectPrice());

    case CONTACT_PERSON:
      return getContactPerson();

    case CONTACT_PHONE:
      return getContactPhone();

    case OPERATOR_ID:
      return Long.valueOf(getOperatorId());

    case CREATE_TIME:
      return Long.valueOf(getCreateTime());

    case LAST_UPDATE_TIME:
      return Long.valueOf(getLastUpdateTime());

    case PICTURES:
      return getPictures();

    case PROPERTIES:
      return getProperties();

    case LOCATION:
      return getLocation();

    case OPERATOR_NAME:
      return getOperatorName();

    case MANAGER_INFO:
      return getManagerInfo();

    case SERIAL_NUMBER:
      return getSerialNumber();

    case IS_DELETE:
      return Integer.valueOf(getIsDelete());

    }
    // Reached only if a _Fields constant has no case above; a null field fails earlier with a
    // NullPointerException from the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, this rejects a null field up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each case delegates to the field's own isSet method, so numeric fields answer from the mask
    // and reference fields from a null check.
    switch (field) {
    case HOUSE_RESOURCE_ID:
      return isSetHouseResourceId();
    case COMMUNITY_ID:
      return isSetCommunityId();
    case BUILDING_ID:
      return isSetBuildingId();
    case HOUSE_ID:
      return isSetHouseId();
    case HOUSE_DESCRIPTION:
      return isSetHouseDescription();
    case TOTAL_AREA:
      return isSetTotalArea();
    case FLOOR:
      return isSetFloor();
    case TOTAL_FLOOR:
      return isSetTotalFloor();
    case BUILDING_AGE:
      return isSetBuildingAge();
    case COVER_PICTURE:
      return isSetCoverPicture();
    case OWNER_ID:
      return isSetOwnerId();
    case OWNER_ADDITIONAL_DESC:
      return isSetOwnerAdditionalDesc();
    case STATUS:
      return isSetStatus();
    case AUDIT_EVALUATION:
      return isSetAuditEvaluation();
    case LEASE_AREA:
      return isSetLeaseArea();
    case EXPECT_PRICE:
      return isSetExpectPrice();
    case CONTACT_PERSON:
      return isSetContactPerson();
    case CONTACT_PHONE:
      return isSetContactPhone();
    case OPERATOR_ID:
      return isSetOperatorId();
    case CREATE_TIME:
      return isSetCreateTime();
    case LAST_UPDATE_TIME:
      return isSetLastUpdateTime();
    case PICTURES:
      return isSetPictures();
    case PROPERTIES:
      return isSetProperties();
    case LOCATION:
      return isSetLocation();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case MANAGER_INFO:
      return isSetManagerInfo();
    case SERIAL_NUMBER:
      return isSetSerialNumber();
    case IS_DELETE:
      return isSetIsDelete();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other types give false. THouseResource instances, subclasses included,
    // go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof THouseResource)
      return this.equals((THouseResource)that);
    return false;
  }

  public boolean equals(THouseResource that) {
    // Compares field by field in id order and returns false at the first difference. Numeric
    // fields are compared by value regardless of their presence bits, so an unset floor holding 3
    // equals a set floor of 3. Reference fields match when both are null, or when both are
    // non-null and equal.
    if (that == null)
      return false;

    // Both flags are constant true for numeric fields, so the mismatch test never fires and only
    // the values decide.
    boolean this_present_houseResourceId = true;
    boolean that_present_houseResourceId = true;
    if (this_present_houseResourceId || that_present_houseResourceId) {
      if (!(this_present_houseResourceId && that_present_houseResourceId))
        return false;
      if (this.houseResourceId != that.houseResourceId)
        return false;
    }

    boolean this_present_communityId = true;
    boolean that_present_communityId = true;
    if (this_present_communityId || that_present_communityId) {
      if (!(this_present_communityId && that_present_communityId))
        return false;
      if (this.communityId != that.communityId)
        return false;
    }

    boolean this_present_buildingId = true;
    boolean that_present_buildingId = true;
    if (this_present_buildingId || that_present_buildingId) {
      if (!(this_present_buildingId && that_present_buildingId))
        return false;
      if (this.buildingId != that.buildingId)
        return false;
    }

    boolean this_present_houseId = true;
    boolean that_present_houseId = true;
    if (this_present_houseId || that_present_houseId) {
      if (!(this_present_houseId && that_present_houseId))
        return false;
      if (this.houseId != that.houseId)
        return false;
    }

    // For strings, the flags come from null checks. One null and one non-null side returns false,
    // two nulls skip the comparison, and String.equals is reached only when neither side is null.
    boolean this_present_houseDescription = true && this.isSetHouseDescription();
    boolean that_present_houseDescription = true && that.isSetHouseDescription();
    if (this_present_houseDescription || that_present_houseDescription) {
      if (!(this_present_houseDescription && that_present_houseDescription))
        return false;
      if (!this.houseDescription.equals(that.houseDescription))
        return false;
    }

    boolean this_present_totalArea = true;
    boolean that_present_totalArea = true;
    if (this_present_totalArea || that_present_totalArea) {
      if (!(this_present_totalArea && that_present_totalArea))
        return false;
      // Doubles are compared with !=, so a NaN on either side counts as different, and 0.0 equals
      // -0.0.
      if (this.totalArea != that.totalArea)
        return false;
    }

    boolean this_present_floor = true;
    boolean that_present_floor = true;
    if (this_present_floor || that_present_floor) {
      if (!(this_present_floor && that_present_floor))
        return false;
      if (this.floor != that.floor)
        return false;
    }

    boolean this_present_totalFloor = true;
    boolean that_present_totalFloor = true;
    if (this_present_totalFloor || that_present_totalFloor) {
      if (!(this_present_totalFloor && that_present_totalFloor))
        return false;
      if (this.totalFloor != that.totalFloor)
        return false;
    }

    boolean this_present_buildingAge = true;
    boolean that_present_buildingAge = true;
    if (this_present_buildingAge || that_present_buildingAge) {
      if (!(this_present_buildingAge && that_present_buildingAge))
        return false;
      if (this.buildingAge != that.buildingAge)
        return false;
    }

    boolean this_present_coverPicture = true && this.isSetCoverPicture();
    boolean that_present_coverPicture = true && that.isSetCoverPicture();
    if (this_present_coverPicture || that_present_coverPicture) {
      if (!(this_present_coverPicture && that_present_coverPicture))
        return false;
      if (!this.coverPicture.equals(that.coverPicture))
        return false;
    }

    boolean this_present_ownerId = true;
    boolean that_present_ownerId = true;
    if (this_present_ownerId || that_present_ownerId) {
      if (!(this_present_ownerId && that_present_ownerId))
        return false;
      if (this.ownerId != that.ownerId)
        return false;
    }

    boolean this_present_ownerAdditionalDesc = true && this.isSetOwnerAdditionalDesc();
    boolean that_present_ownerAdditionalDesc = true && that.isSetOwnerAdditionalDesc();
    if (this_present_ownerAdditionalDesc || that_present_ownerAdditionalDesc) {
      if (!(this_present_ownerAdditionalDesc && that_present_ownerAdditionalDesc))
        return false;
      if (!this.ownerAdditionalDesc.equals(that.ownerAdditionalDesc))
        return false;
    }

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_auditEvaluation = true && this.isSetAuditEvaluation();
    boolean that_present_auditEvaluation = true && that.isSetAuditEvaluation();
    if (this_present_auditEvaluation || that_present_auditEvaluation) {
      if (!(this_present_auditEvaluation && that_present_auditEvaluation))
        return false;
      if (!this.auditEvaluation.equals(that.auditEvaluation))
        return false;
    }

    boolean this_present_leaseArea = true;
    boolean that_present_leaseArea = true;
    if (this_present_leaseArea || that_present_leaseArea) {
      if (!(this_present_leaseArea && that_present_leaseArea))
        return false;
      if (this.leaseArea != that.leaseArea)
        return false;
    }

    boolean this_present_expectPrice = true;
    boolean that_present_expectPrice = true;
    if (this_present_expectPrice || that_present_expectPrice) {
      if (!(this_present_expectPrice && that_present_expectPrice))
        return false;
      if (this.expectPrice != that.expectPrice)
        return false;
    }

    boolean this_present_contactPerson = true && this.isSetContactPerson();
    boolean that_present_contactPerson = true && that.isSetContactPerson();
    if (this_present_contactPerson || that_present_contactPerson) {
      if (!(this_present_contactPerson && that_present_contactPerson))
        return false;
      if (!this.contactPerson.equals(that.contactPerson))
        return false;
    }

    boolean this_present_contactPhone = true && this.isSetContactPhone();
    boolean that_present_contactPhone = true && that.isSetContactPhone();
    if (this_present_contactPhone || that_present_contactPhone) {
      if (!(this_present_contactPhone && that_present_contactPhone))
        return false;
      if (!this.contactPhone.equals(that.contactPhone))
        return false;
    }

    boolean this_present_operatorId = true;
    boolean that_present_operatorId = true;
    if (this_present_operatorId || that_present_operatorId) {
      if (!(this_present_operatorId && that_present_operatorId))
        return false;
      if (this.operatorId != that.operatorId)
        return false;
    }

    boolean this_present_createTime = true;
    boolean that_present_createTime = true;
    if (this_present_createTime || that_present_createTime) {
      if (!(this_present_createTime && that_present_createTime))
        return false;
      if (this.createTime != that.createTime)
        return false;
    }

    boolean this_present_lastUpdateTime = true;
    boolean that_present_lastUpdateTime = true;
    if (this_present_lastUpdateTime || that_present_lastUpdateTime) {
      if (!(this_present_lastUpdateTime && that_present_lastUpdateTime))
        return false;
      if (this.lastUpdateTime != that.lastUpdateTime)
        return false;
    }

    boolean this_present_pictures = true && this.isSetPictures();
    boolean that_present_pictures = true && that.isSetPictures();
    if (this_present_pictures || that_present_pictures) {
      if (!(this_present_pictures && that_present_pictures))
        return false;
      // List.equals compares the sizes and then the elements pairwise in order, using THouseImg's
      // equals.
      if (!this.pictures.equals(that.pictures))
        return false;
    }

    boolean this_present_properties = true && this.isSetProperties();
    boolean that_present_properties = true && that.isSetProperties();
    if (this_present_properties || that_present_properties) {
      if (!(this_present_properties && that_present_properties))
        return false;
      if (!this.properties.equals(that.properties))
        return false;
    }

    boolean this_present_location = true && this.isSetLocation();
    boolean that_present_location = true && that.isSetLocation();
    if (this_present_location || that_present_location) {
      if (!(this_present_location && that_present_location))
        return false;
      if (!this.location.equals(that.location))
        return false;
    }

    boolean this_present_operatorName = true && this.isSetOperatorName();
    boolean that_present_operatorName = true && that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName))
        return false;
      if (!this.operatorName.equals(that.operatorName))
        return false;
    }

    boolean this_present_managerInfo = true && this.isSetManagerInfo();
    boolean that_present_managerInfo = true && that.isSetManagerInfo();
    if (this_present_managerInfo || that_present_managerInfo) {
      if (!(this_present_managerInfo && that_present_managerInfo))
        return false;
      if (!this.managerInfo.equals(that.managerInfo))
        return false;
    }

    boolean this_present_serialNumber = true && this.isSetSerialNumber();
    boolean that_present_serialNumber = true && that.isSetSerialNumber();
    if (this_present_serialNumber || that_present_serialNumber) {
      if (!(this_present_serialNumber && that_present_serialNumber))
        return false;
      if (!this.serialNumber.equals(that.serialNumber))
        return false;
    }

    boolean this_present_isDelete = true;
    boolean that_present_isDelete = true;
    if (this_present_isDelete || that_present_isDelete) {
      if (!(this_present_isDelete && that_present_isDelete))
        return false;
      if (this.isDelete != that.isDelete)
        return false;
    }

    // All 28 fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Collects, for each field in id order, a presence flag and, when present, the value. The
    // result is List.hashCode of the whole list.
    List<Object> list = new ArrayList<Object>();

    // Numeric fields always add true and their boxed value, matching equals, which ignores their
    // presence bits.
    boolean present_houseResourceId = true;
    list.add(present_houseResourceId);
    if (present_houseResourceId)
      list.add(houseResourceId);

    boolean present_communityId = true;
    list.add(present_communityId);
    if (present_communityId)
      list.add(communityId);

    boolean present_buildingId = true;
    list.add(present_buildingId);
    if (present_buildingId)
      list.add(buildingId);

    boolean present_houseId = true;
    list.add(present_houseId);
    if (present_houseId)
      list.add(houseId);

    // A null string adds only false; a non-null one adds true and the string. For example,
    // houseDescription null contributes [false], while "abc" contributes [true, "abc"].
    boolean present_houseDescription = true && (isSetHouseDescription());
    list.add(present_houseDescription);
    if (present_houseDescription)
      list.add(houseDescription);

    boolean present_totalArea = true;
    list.add(present_totalArea);
    if (present_totalArea)
      list.add(totalArea);

    boolean present_floor = true;
    list.add(present_floor);
    if (present_floor)
      list.add(floor);

    boolean present_totalFloor = true;
    list.add(present_totalFloor);
    if (present_totalFloor)
      list.add(totalFloor);

    boolean present_buildingAge = true;
    list.add(present_buildingAge);
    if (present_buildingAge)
      list.add(buildingAge);

    boolean present_coverPicture = true && (isSetCoverPicture());
    list.add(present_coverPicture);
    if (present_coverPicture)
      list.add(coverPicture);

    boolean present_ownerId = true;
    list.add(present_ownerId);
    if (present_ownerId)
      list.add(ownerId);

    boolean present_ownerAdditionalDesc = true && (isSetOwnerAdditionalDesc());
    list.add(present_ownerAdditionalDesc);
    if (present_ownerAdditionalDesc)
      list.add(ownerAdditionalDesc);

    boolean present_status = true;
    list.add(present_status);
    if (present_status)
      list.add(status);

    boolean present_auditEvaluation = true && (isSetAuditEvaluation());
    list.add(present_auditEvaluation);
    if (present_auditEvaluation)
      list.add(auditEvaluation);

    boolean present_leaseArea = true;
    list.add(present_leaseArea);
    if (present_leaseArea)
      list.add(leaseArea);

    boolean present_expectPrice = true;
    list.add(present_expectPrice);
    if (present_expectPrice)
      list.add(expectPrice);

    boolean present_contactPerson = true && (isSetContactPerson());
    list.add(present_contactPerson);
    if (present_contactPerson)
      list.add(contactPerson);

    boolean present_contactPhone = true && (isSetContactPhone());
    list.add(present_contactPhone);
    if (present_contactPhone)
      list.add(contactPhone);

    boolean present_operatorId = true;
    list.add(present_operatorId);
    if (present_operatorId)
      list.add(operatorId);

    boolean present_createTime = true;
    list.add(present_createTime);
    if (present_createTime)
      list.add(createTime);

    boolean present_lastUpdateTime = true;
    list.add(present_lastUpdateTime);
    if (present_lastUpdateTime)
      list.add(lastUpdateTime);

    // pictures contributes the list's own hashCode, which is built from each THouseImg's hashCode
    // in order.
    boolean present_pictures = true && (isSetPictures());
    list.add(present_pictures);
    if (present_pictures)
      list.add(pictures);

    boolean present_properties = true && (isSetProperties());
    list.add(present_properties);
    if (present_properties)
      list.add(properties);

    boolean present_location = true && (isSetLocation());
    list.add(present_location);
    if (present_location)
      list.add(location);

    boolean present_operatorName = true && (isSetOperatorName());
    list.add(present_operatorName);
    if (present_operatorName)
      list.add(operatorName);

    boolean present_managerInfo = true && (isSetManagerInfo());
    list.add(present_managerInfo);
    if (present_managerInfo)
      list.add(managerInfo);

    boolean present_serialNumber = true && (isSetSerialNumber());
    list.add(present_serialNumber);
    if (present_serialNumber)
      list.add(serialNumber);

    boolean present_isDelete = true;
    list.add(present_isDelete);
    if (present_isDelete)
      list.add(isDelete);

    // List.hashCode folds the elements as 31 * h + elementHash in order, so swapping two field
    // values generally changes the result.
    return list.hashCode();
  }

  @Override
  public int compareTo(THouseResource other) {
    // Instances of different runtime classes are ordered by class name. A null argument throws
    // NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Walks the fields in id order; the first nonzero comparison decides the result.
    int lastComparison = 0;

    // Presence is compared before value, and false sorts before true. So an object with
    // houseResourceId unset orders before one with it set, whatever the numbers. Unlike equals,
    // the presence bits of numeric fields take part here.
    lastComparison = Boolean.valueOf(isSetHouseResourceId()).compareTo(other.isSetHouseResourceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, because the test just above has already
    // returned if the flags differ.
    if (isSetHouseResourceId()) {
      lastComparison = TBaseHelper.compareTo(this.houseResourceId, other.houseResourceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityId()).compareTo(other.isSetCommunityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityId()) {
      lastComparison = TBaseHelper.compareTo(this.communityId, other.communityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildingId()).compareTo(other.isSetBuildingId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildingId()) {
      lastComparison = TBaseHelper.compareTo(this.buildingId, other.buildingId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHouseId()).compareTo(other.isSetHouseId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHouseId()) {
      lastComparison = TBaseHelper.compareTo(this.houseId, other.houseId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHouseDescription()).compareTo(other.isSetHouseDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHouseDescription()) {
      // TBaseHelper.compareTo on two Strings uses String.compareTo, so strings order
      // lexicographically by UTF-16 code unit.
      lastComparison = TBaseHelper.compareTo(this.houseDescription, other.houseDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalArea()).compareTo(other.isSetTotalArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalArea()) {
      lastComparison = TBaseHelper.compareTo(this.totalArea, other.totalArea);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloor()).compareTo(other.isSetFloor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloor()) {
      lastComparison = TBaseHelper.compareTo(this.floor, other.floor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalFloor()).compareTo(other.isSetTotalFloor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalFloor()) {
      lastComparison = TBaseHelper.compareTo(this.totalFloor, other.totalFloor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildingAge()).compareTo(other.isSetBuildingAge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildingAge()) {
      lastComparison = TBaseHelper.compareTo(this.buildingAge, other.buildingAge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCoverPicture()).compareTo(other.isSetCoverPicture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCoverPicture()) {
      lastComparison = TBaseHelper.compareTo(this.coverPicture, other.coverPicture);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOwnerId()).compareTo(other.isSetOwnerId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOwnerId()) {
      lastComparison = TBaseHelper.compareTo(this.ownerId, other.ownerId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOwnerAdditionalDesc()).compareTo(other.isSetOwnerAdditionalDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOwnerAdditionalDesc()) {
      lastComparison = TBaseHelper.compareTo(this.ownerAdditionalDesc, other.ownerAdditionalDesc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAuditEvaluation()).compareTo(other.isSetAuditEvaluation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuditEvaluation()) {
      lastComparison = TBaseHelper.compareTo(this.auditEvaluation, other.auditEvaluation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLeaseArea()).compareTo(other.isSetLeaseArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLeaseArea()) {
      lastComparison = TBaseHelper.compareTo(this.leaseArea, other.leaseArea);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpectPrice()).compareTo(other.isSetExpectPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpectPrice()) {
      lastComparison = TBaseHelper.compareTo(this.expectPrice, other.expectPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactPerson()).compareTo(other.isSetContactPerson());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactPerson()) {
      lastComparison = TBaseHelper.compareTo(this.contactPerson, other.contactPerson);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactPhone()).compareTo(other.isSetContactPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactPhone()) {
      lastComparison = TBaseHelper.compareTo(this.contactPhone, other.contactPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorId()) {
      lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(other.isSetCreateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateTime()) {
      lastComparison = TBaseHelper.compareTo(this.createTime, other.createTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(other.isSetLastUpdateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastUpdateTime()) {
      lastComparison = TBaseHelper.compareTo(this.lastUpdateTime, other.lastUpdateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPictures()).compareTo(other.isSetPictures());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPictures()) {
      // The list comparison is delegated to TBaseHelper, which works over the THouseImg elements.
      lastComparison = TBaseHelper.compareTo(this.pictures, other.pictures);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProperties()).compareTo(other.isSetProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProperties()) {
      lastComparison = TBaseHelper.compareTo(this.properties, other.properties);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLocation()).compareTo(other.isSetLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocation()) {
      lastComparison = TBaseHelper.compareTo(this.location, other.location);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManagerInfo()).compareTo(other.isSetManagerInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManagerInfo()) {
      lastComparison = TBaseHelper.compareTo(this.managerInfo, other.managerInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSerialNumber()).compareTo(other.isSetSerialNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSerialNumber()) {
      lastComparison = TBaseHelper.compareTo(this.serialNumber, other.serialNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsDelete()).compareTo(other.isSetIsDelete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDelete()) {
      lastComparison = TBaseHelper.compareTo(this.isDelete, other.isDelete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field agrees in both presence and value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Used by generic TBase code; returns null for ids outside 1 to 28.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the encoder from the protocol's own scheme class, so one method serves both tagged and
    // tuple input. A new scheme object is made on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same lookup as read, so an object written with one protocol must be read back with
    // a protocol reporting the same scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all 28 fields in id order. Numeric fields show their current value even when unset,
    // and null reference fields show the text null. A fresh object prints as
    // THouseResource(houseResourceId:0, communityId:0, ... and so on.
    StringBuilder sb = new StringBuilder("THouseResource(");
    boolean first = true;

    sb.append("houseResourceId:");
    sb.append(this.houseResourceId);
    // first becomes false after the first field and stays false, so every later field is preceded
    // by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("communityId:");
    sb.append(this.communityId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("buildingId:");
    sb.append(this.buildingId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("houseId:");
    sb.append(this.houseId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("houseDescription:");
    if (this.houseDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.houseDescription);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalArea:");
    sb.append(this.totalArea);
    first = false;
    if (!first) sb.append(", ");
    sb.append("floor:");
    sb.append(this.floor);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalFloor:");
    sb.append(this.totalFloor);
    first = false;
    if (!first) sb.append(", ");
    sb.append("buildingAge:");
    sb.append(this.buildingAge);
    first = false;
    if (!first) sb.append(", ");
    sb.append("coverPicture:");
    if (this.coverPicture == null) {
      sb.append("null");
    } else {
      sb.append(this.coverPicture);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ownerId:");
    sb.append(this.ownerId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("ownerAdditionalDesc:");
    if (this.ownerAdditionalDesc == null) {
      sb.append("null");
    } else {
      sb.append(this.ownerAdditionalDesc);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("auditEvaluation:");
    if (this.auditEvaluation == null) {
      sb.append("null");
    } else {
      sb.append(this.auditEvaluation);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("leaseArea:");
    sb.append(this.leaseArea);
    first = false;
    if (!first) sb.append(", ");
    sb.append("expectPrice:");
    sb.append(this.expectPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("contactPerson:");
    if (this.contactPerson == null) {
      sb.append("null");
    } else {
      sb.append(this.contactPerson);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("contactPhone:");
    if (this.contactPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.contactPhone);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("operatorId:");
    sb.append(this.operatorId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createTime:");
    sb.append(this.createTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lastUpdateTime:");
    sb.append(this.lastUpdateTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pictures:");
    if (this.pictures == null) {
      sb.append("null");
    } else {
      // Appending the list uses its toString, which prints each element through THouseImg's
      // toString inside brackets.
      sb.append(this.pictures);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("properties:");
    if (this.properties == null) {
      sb.append("null");
    } else {
      sb.append(this.properties);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("location:");
    if (this.location == null) {
      sb.append("null");
    } else {
      sb.append(this.location);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("operatorName:");
    if (this.operatorName == null) {
      sb.append("null");
    } else {
      sb.append(this.operatorName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("managerInfo:");
    if (this.managerInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.managerInfo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("serialNumber:");
    if (this.serialNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.serialNumber);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isDelete:");
    sb.append(this.isDelete);
    first = false;
    // Closes the parenthesis opened in the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks. Both standard scheme methods call it; the tuple scheme does not.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the object as a Thrift compact-protocol stream over the
      // ObjectOutputStream. TCompactProtocol reports the standard scheme, so the tagged encoding
      // is used.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // The TException is wrapped in the IOException that the serialization API allows this method
      // to throw.
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Clears the presence mask before reading, so only fields found in the stream become set.
      // Since the standard writer emits all 16 numeric fields, a round trip through Java
      // serialization leaves every numeric field set, even one that was unset before.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class THouseResourceStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object on each call; the scheme keeps no state between calls.
     */
    public THouseResourceStandardScheme getScheme() {
      return new THouseResourceStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field goes out with its id and type, and reading accepts missing,
   * reordered and unknown fields.
   */
  private static class THouseResourceStandardScheme extends StandardScheme<THouseResource> {

    /**
     * Fills the given struct in place without clearing it first, so fields absent from the input
     * keep their previous values and presence.
     */
    public void read(TProtocol iprot, THouseResource struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      // Struct begin and end calls bracket the loop and must stay paired with those in write.
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the STOP marker that the writer emits after the last field.
        schemeField = iprot.readFieldBegin();
        // Breaks before readFieldEnd because a STOP header has no field body.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id, not the name. Renaming a field keeps wire compatibility;
        // changing its id does not.
        switch (schemeField.id) {
          case 1: // HOUSE_RESOURCE_ID
            // A known id with the wrong wire type is handled like an unknown field: the value is
            // skipped and the struct field stays as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.houseResourceId = iprot.readI64();
              struct.setHouseResourceIdIsSet(true);
            } else { 
              // skip consumes the whole value of the given type, nested containers included, which
              // keeps the stream aligned for the next header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COMMUNITY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.communityId = iprot.readI32();
              struct.setCommunityIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BUILDING_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.buildingId = iprot.readI32();
              struct.setBuildingIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // HOUSE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.houseId = iprot.readI32();
              struct.setHouseIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // HOUSE_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // The string is assigned before the setIsSet(true) call, which has no effect for
              // strings; presence comes from the value being non-null.
              struct.houseDescription = iprot.readString();
              struct.setHouseDescriptionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TOTAL_AREA
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.totalArea = iprot.readDouble();
              struct.setTotalAreaIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // FLOOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.floor = iprot.readI32();
              struct.setFloorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TOTAL_FLOOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.totalFloor = iprot.readI32();
              struct.setTotalFloorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // BUILDING_AGE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.buildingAge = iprot.readI32();
              struct.setBuildingAgeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // COVER_PICTURE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.coverPicture = iprot.readString();
              struct.setCoverPictureIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // OWNER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.ownerId = iprot.readI64();
              struct.setOwnerIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // OWNER_ADDITIONAL_DESC
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ownerAdditionalDesc = iprot.readString();
              struct.setOwnerAdditionalDescIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // AUDIT_EVALUATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.auditEvaluation = iprot.readString();
              struct.setAuditEvaluationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // LEASE_AREA
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.leaseArea = iprot.readDouble();
              struct.setLeaseAreaIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // EXPECT_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.expectPrice = iprot.readI32();
              struct.setExpectPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // CONTACT_PERSON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.contactPerson = iprot.readString();
              struct.setContactPersonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // CONTACT_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.contactPhone = iprot.readString();
              struct.setContactPhoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // OPERATOR_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.operatorId = iprot.readI64();
              struct.setOperatorIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // CREATE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createTime = iprot.readI64();
              struct.setCreateTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // LAST_UPDATE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.lastUpdateTime = iprot.readI64();
              struct.setLastUpdateTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // PICTURES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // readListBegin yields the element count that sizes the new list and drives the
                // loop.
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Replaces any existing list with a new one, so reading twice into the same struct
                // does not accumulate pictures.
                struct.pictures = new ArrayList<THouseImg>(_list0.size);
                THouseImg _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new THouseImg();
                  // Each element reads its own nested struct through THouseImg.read with the same
                  // protocol, which picks THouseImg's encoder by the same scheme lookup.
                  _elem1.read(iprot);
                  struct.pictures.add(_elem1);
                }
                // Pairs with readListBegin and must be called before the next field header is
                // read.
                iprot.readListEnd();
              }
              struct.setPicturesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // PROPERTIES
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.properties = iprot.readString();
              struct.setPropertiesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // LOCATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.location = iprot.readString();
              struct.setLocationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // OPERATOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // MANAGER_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.managerInfo = iprot.readString();
              struct.setManagerInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // SERIAL_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.serialNumber = iprot.readString();
              struct.setSerialNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // IS_DELETE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isDelete = iprot.readI32();
              struct.setIsDeleteIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 28, for example from a sender with more fields, are skipped, so
            // this reader keeps working.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field body, including skipped ones, to keep protocol framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed; since validate has no checks, it never
      // throws.
      struct.validate();
    }

    /**
     * Writes fields in id order. Numeric fields are written even when unset, while null strings
     * and a null list are left out. For example, after unsetFloor(), field 7 is still sent with
     * the old value, and the reader marks it set.
     */
    public void write(TProtocol oprot, THouseResource struct) throws TException {
      // Runs before any bytes are written for this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Each field is framed by writeFieldBegin with its static descriptor and a matching
      // writeFieldEnd.
      oprot.writeFieldBegin(HOUSE_RESOURCE_ID_FIELD_DESC);
      oprot.writeI64(struct.houseResourceId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMMUNITY_ID_FIELD_DESC);
      oprot.writeI32(struct.communityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUILDING_ID_FIELD_DESC);
      oprot.writeI32(struct.buildingId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HOUSE_ID_FIELD_DESC);
      oprot.writeI32(struct.houseId);
      oprot.writeFieldEnd();
      // A null check here agrees with isSetHouseDescription, since both mean the same for strings.
      if (struct.houseDescription != null) {
        oprot.writeFieldBegin(HOUSE_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.houseDescription);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TOTAL_AREA_FIELD_DESC);
      oprot.writeDouble(struct.totalArea);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FLOOR_FIELD_DESC);
      oprot.writeI32(struct.floor);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_FLOOR_FIELD_DESC);
      oprot.writeI32(struct.totalFloor);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUILDING_AGE_FIELD_DESC);
      oprot.writeI32(struct.buildingAge);
      oprot.writeFieldEnd();
      if (struct.coverPicture != null) {
        oprot.writeFieldBegin(COVER_PICTURE_FIELD_DESC);
        oprot.writeString(struct.coverPicture);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(OWNER_ID_FIELD_DESC);
      oprot.writeI64(struct.ownerId);
      oprot.writeFieldEnd();
      if (struct.ownerAdditionalDesc != null) {
        oprot.writeFieldBegin(OWNER_ADDITIONAL_DESC_FIELD_DESC);
        oprot.writeString(struct.ownerAdditionalDesc);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.auditEvaluation != null) {
        oprot.writeFieldBegin(AUDIT_EVALUATION_FIELD_DESC);
        oprot.writeString(struct.auditEvaluation);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(LEASE_AREA_FIELD_DESC);
      oprot.writeDouble(struct.leaseArea);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXPECT_PRICE_FIELD_DESC);
      oprot.writeI32(struct.expectPrice);
      oprot.writeFieldEnd();
      if (struct.contactPerson != null) {
        oprot.writeFieldBegin(CONTACT_PERSON_FIELD_DESC);
        oprot.writeString(struct.contactPerson);
        oprot.writeFieldEnd();
      }
      if (struct.contactPhone != null) {
        oprot.writeFieldBegin(CONTACT_PHONE_FIELD_DESC);
        oprot.writeString(struct.contactPhone);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
      oprot.writeI64(struct.operatorId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LAST_UPDATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.lastUpdateTime);
      oprot.writeFieldEnd();
      // An empty list is still written, as field 22 with a count of 0; only null leaves the field
      // out.
      if (struct.pictures != null) {
        oprot.writeFieldBegin(PICTURES_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the current size. The loop below must
          // write exactly that many elements, or the reader misreads whatever follows.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pictures.size()));
          for (THouseImg _iter3 : struct.pictures)
          {
            // Each picture writes its own nested struct, including its stop marker, through
            // THouseImg.write.
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.properties != null) {
        oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
        oprot.writeString(struct.properties);
        oprot.writeFieldEnd();
      }
      if (struct.location != null) {
        oprot.writeFieldBegin(LOCATION_FIELD_DESC);
        oprot.writeString(struct.location);
        oprot.writeFieldEnd();
      }
      if (struct.operatorName != null) {
        oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.operatorName);
        oprot.writeFieldEnd();
      }
      if (struct.managerInfo != null) {
        oprot.writeFieldBegin(MANAGER_INFO_FIELD_DESC);
        oprot.writeString(struct.managerInfo);
        oprot.writeFieldEnd();
      }
      if (struct.serialNumber != null) {
        oprot.writeFieldBegin(SERIAL_NUMBER_FIELD_DESC);
        oprot.writeString(struct.serialNumber);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_DELETE_FIELD_DESC);
      oprot.writeI32(struct.isDelete);
      oprot.writeFieldEnd();
      // The stop marker ends the struct; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class THouseResourceTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme object on each call; the scheme keeps no state.
     */
    public THouseResourceTupleScheme getScheme() {
      return new THouseResourceTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a 28-bit presence mask, then only the present values in field-id
   * order, with no ids or types. Reader and writer must list the fields in the same order with the
   * same types, and both sides must agree on the field set, since nothing on the wire allows
   * skipping.
   */
  private static class THouseResourceTupleScheme extends TupleScheme<THouseResource> {

    @Override
    public void write(TProtocol prot, THouseResource struct) throws TException {
      // The cast succeeds because this scheme is chosen only for protocols that report
      // TupleScheme, which TTupleProtocol does.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of the mask stands for field id i + 1. For example, with only houseResourceId and
      // pictures set, bits 0 and 21 are on.
      BitSet optionals = new BitSet();
      // Numeric fields enter the mask only when their presence bit is on, so unset numbers are not
      // sent, unlike in the standard encoding.
      if (struct.isSetHouseResourceId()) {
        optionals.set(0);
      }
      if (struct.isSetCommunityId()) {
        optionals.set(1);
      }
      if (struct.isSetBuildingId()) {
        optionals.set(2);
      }
      if (struct.isSetHouseId()) {
        optionals.set(3);
      }
      // String fields enter the mask when non-null.
      if (struct.isSetHouseDescription()) {
        optionals.set(4);
      }
      if (struct.isSetTotalArea()) {
        optionals.set(5);
      }
      if (struct.isSetFloor()) {
        optionals.set(6);
      }
      if (struct.isSetTotalFloor()) {
        optionals.set(7);
      }
      if (struct.isSetBuildingAge()) {
        optionals.set(8);
      }
      if (struct.isSetCoverPicture()) {
        optionals.set(9);
      }
      if (struct.isSetOwnerId()) {
        optionals.set(10);
      }
      if (struct.isSetOwnerAdditionalDesc()) {
        optionals.set(11);
      }
      if (struct.isSetStatus()) {
        optionals.set(12);
      }
      if (struct.isSetAuditEvaluation()) {
        optionals.set(13);
      }
      if (struct.isSetLeaseArea()) {
        optionals.set(14);
      }
      if (struct.isSetExpectPrice()) {
        optionals.set(15);
      }
      if (struct.isSetContactPerson()) {
        optionals.set(16);
      }
      if (struct.isSetContactPhone()) {
        optionals.set(17);
      }
      if (struct.isSetOperatorId()) {
        optionals.set(18);
      }
      if (struct.isSetCreateTime()) {
        optionals.set(19);
      }
      if (struct.isSetLastUpdateTime()) {
        optionals.set(20);
      }
      // pictures enters the mask when the list is non-null, even if it is empty.
      if (struct.isSetPictures()) {
        optionals.set(21);
      }
      if (struct.isSetProperties()) {
        optionals.set(22);
      }
      if (struct.isSetLocation()) {
        optionals.set(23);
      }
      if (struct.isSetOperatorName()) {
        optionals.set(24);
      }
      if (struct.isSetManagerInfo()) {
        optionals.set(25);
      }
      if (struct.isSetSerialNumber()) {
        optionals.set(26);
      }
      if (struct.isSetIsDelete()) {
        optionals.set(27);
      }
      // Writes the mask with a width of 28, which must equal the width the reader passes to
      // readBitSet.
      oprot.writeBitSet(optionals, 28);
      // Values follow in the same id order as the mask bits, and each condition here must match
      // the one that set its bit.
      if (struct.isSetHouseResourceId()) {
        oprot.writeI64(struct.houseResourceId);
      }
      if (struct.isSetCommunityId()) {
        oprot.writeI32(struct.communityId);
      }
      if (struct.isSetBuildingId()) {
        oprot.writeI32(struct.buildingId);
      }
      if (struct.isSetHouseId()) {
        oprot.writeI32(struct.houseId);
      }
      if (struct.isSetHouseDescription()) {
        oprot.writeString(struct.houseDescription);
      }
      if (struct.isSetTotalArea()) {
        oprot.writeDouble(struct.totalArea);
      }
      if (struct.isSetFloor()) {
        oprot.writeI32(struct.floor);
      }
      if (struct.isSetTotalFloor()) {
        oprot.writeI32(struct.totalFloor);
      }
      if (struct.isSetBuildingAge()) {
        oprot.writeI32(struct.buildingAge);
      }
      if (struct.isSetCoverPicture()) {
        oprot.writeString(struct.coverPicture);
      }
      if (struct.isSetOwnerId()) {
        oprot.writeI64(struct.ownerId);
      }
      if (struct.isSetOwnerAdditionalDesc()) {
        oprot.writeString(struct.ownerAdditionalDesc);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetAuditEvaluation()) {
        oprot.writeString(struct.auditEvaluation);
      }
      if (struct.isSetLeaseArea()) {
        oprot.writeDouble(struct.leaseArea);
      }
      if (struct.isSetExpectPrice()) {
        oprot.writeI32(struct.expectPrice);
      }
      if (struct.isSetContactPerson()) {
        oprot.writeString(struct.contactPerson);
      }
      if (struct.isSetContactPhone()) {
        oprot.writeString(struct.contactPhone);
      }
      if (struct.isSetOperatorId()) {
        oprot.writeI64(struct.operatorId);
      }
      if (struct.isSetCreateTime()) {
        oprot.writeI64(struct.createTime);
      }
      if (struct.isSetLastUpdateTime()) {
        oprot.writeI64(struct.lastUpdateTime);
      }
      if (struct.isSetPictures()) {
        {
          // The list goes out as an I32 count followed by the elements, with no element type; the
          // reader assumes STRUCT.
          oprot.writeI32(struct.pictures.size());
          for (THouseImg _iter4 : struct.pictures)
          {
            // Each element is written through THouseImg.write on the same tuple protocol, so
            // THouseImg uses its own tuple encoding.
            _iter4.write(oprot);
          }
        }
      }
      if (struct.isSetProperties()) {
        oprot.writeString(struct.properties);
      }
      if (struct.isSetLocation()) {
        oprot.writeString(struct.location);
      }
      if (struct.isSetOperatorName()) {
        oprot.writeString(struct.operatorName);
      }
      if (struct.isSetManagerInfo()) {
        oprot.writeString(struct.managerInfo);
      }
      if (struct.isSetSerialNumber()) {
        oprot.writeString(struct.serialNumber);
      }
      if (struct.isSetIsDelete()) {
        oprot.writeI32(struct.isDelete);
      }
    }

    @Override
    public void read(TProtocol prot, THouseResource struct) throws TException {
      // Same cast as in write, relying on the same scheme selection.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads a 28-bit mask; the width must equal the writer's.
      BitSet incoming = iprot.readBitSet(28);
      // Only fields whose bit is on are read and marked set. The other fields of the struct are
      // left untouched, not cleared.
      if (incoming.get(0)) {
        struct.houseResourceId = iprot.readI64();
        struct.setHouseResourceIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.communityId = iprot.readI32();
        struct.setCommunityIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.buildingId = iprot.readI32();
        struct.setBuildingIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.houseId = iprot.readI32();
        struct.setHouseIdIsSet(true);
      }
      // A string read here is marked present by its non-null value; the setIsSet(true) call adds
      // nothing.
      if (incoming.get(4)) {
        struct.houseDescription = iprot.readString();
        struct.setHouseDescriptionIsSet(true);
      }
      if (incoming.get(5)) {
        struct.totalArea = iprot.readDouble();
        struct.setTotalAreaIsSet(true);
      }
      if (incoming.get(6)) {
        struct.floor = iprot.readI32();
        struct.setFloorIsSet(true);
      }
      if (incoming.get(7)) {
        struct.totalFloor = iprot.readI32();
        struct.setTotalFloorIsSet(true);
      }
      if (incoming.get(8)) {
        struct.buildingAge = iprot.readI32();
        struct.setBuildingAgeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.coverPicture = iprot.readString();
        struct.setCoverPictureIsSet(true);
      }
      if (incoming.get(10)) {
        struct.ownerId = iprot.readI64();
        struct.setOwnerIdIsSet(true);
      }
      if (incoming.get(11)) {
        struct.ownerAdditionalDesc = iprot.readString();
        struct.setOwnerAdditionalDescIsSet(true);
      }
      if (incoming.get(12)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(13)) {
        struct.auditEvaluation = iprot.readString();
        struct.setAuditEvaluationIsSet(true);
      }
      if (incoming.get(14)) {
        struct.leaseArea = iprot.readDouble();
        struct.setLeaseAreaIsSet(true);
      }
      if (incoming.get(15)) {
        struct.expectPrice = iprot.readI32();
        struct.setExpectPriceIsSet(true);
      }
      if (incoming.get(16)) {
        struct.contactPerson = iprot.readString();
        struct.setContactPersonIsSet(true);
      }
      if (incoming.get(17)) {
        struct.contactPhone = iprot.readString();
        struct.setContactPhoneIsSet(true);
      }
      if (incoming.get(18)) {
        struct.operatorId = iprot.readI64();
        struct.setOperatorIdIsSet(true);
      }
      if (incoming.get(19)) {
        struct.createTime = iprot.readI64();
        struct.setCreateTimeIsSet(true);
      }
      if (incoming.get(20)) {
        struct.lastUpdateTime = iprot.readI64();
        struct.setLastUpdateTimeIsSet(true);
      }
      if (incoming.get(21)) {
        {
          // Builds the list header locally from the I32 count, since the tuple encoding carries no
          // element type.
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // A new list replaces any existing one, so earlier pictures are not kept.
          struct.pictures = new ArrayList<THouseImg>(_list5.size);
          THouseImg _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = new THouseImg();
            _elem6.read(iprot);
            struct.pictures.add(_elem6);
          }
        }
        // Has no effect, because the non-null list already marks pictures as set.
        struct.setPicturesIsSet(true);
      }
      if (incoming.get(22)) {
        struct.properties = iprot.readString();
        struct.setPropertiesIsSet(true);
      }
      if (incoming.get(23)) {
        struct.location = iprot.readString();
        struct.setLocationIsSet(true);
      }
      if (incoming.get(24)) {
        struct.operatorName = iprot.readString();
        struct.setOperatorNameIsSet(true);
      }
      if (incoming.get(25)) {
        struct.managerInfo = iprot.readString();
        struct.setManagerInfoIsSet(true);
      }
      if (incoming.get(26)) {
        struct.serialNumber = iprot.readString();
        struct.setSerialNumberIsSet(true);
      }
      // Last field, id 28, bit 27; the tuple read ends after it with no stop marker.
      if (incoming.get(27)) {
        struct.isDelete = iprot.readI32();
        struct.setIsDeleteIsSet(true);
      }
    }
  }

}
