/*
 * Holds one repair work order as a Thrift struct of 31 numbered fields and moves it to and from
 * Thrift protocols. Sixteen primitive fields record whether they were assigned in bits of one
 * shared short. The fourteen strings and the nested category struct count as set whenever they are
 * non-null. read and write pick a scheme by the protocol's scheme class: the standard scheme
 * streams tagged fields, checking each type and skipping what it does not know, while the tuple
 * scheme sends a 31-bit presence mask followed only by the set values in id order. Java
 * serialization goes through the compact protocol, and equality, hashing, ordering and printing
 * all walk the fields in id order.
 */
package com.alrebex.pm.repairservice.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Instances change through public fields and chained setters with no locking, so an instance
 * shared between threads needs outside coordination. Writing a primitive field directly, as in
 * obj.floor = 3, leaves its isset bit untouched; only the setters, the constructors, clear and the
 * two readers change the bits.
 */
public class TRepairService implements org.apache.thrift.TBase<TRepairService, TRepairService._Fields>, java.io.Serializable, Cloneable, Comparable<TRepairService> {
  /**
   * Passed to writeStructBegin at the start of each standard-scheme write; the tuple scheme never
   * uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TRepairService");

  /**
   * Each descriptor pairs a wire name with a wire type and a field id. The standard writer emits
   * these, and its reader accepts a value only when both id and type match its case, so changing
   * one side alone makes the reader skip that field. Here id 1 carries an I64, matching the long
   * field.
   */
  private static final org.apache.thrift.protocol.TField REPAIR_SERVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("repairServiceId", org.apache.thrift.protocol.TType.I64, (short)1);
  /**
   * String-typed descriptors such as id 2 are used only when the field is non-null, since the
   * standard writer leaves null strings out.
   */
  private static final org.apache.thrift.protocol.TField SERIAL_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("serialNumber", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField USER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("userId", org.apache.thrift.protocol.TType.I64, (short)3);
  /**
   * Ids 4 to 7 are I32 while ids 1, 3 and 12 are I64, matching the int and long Java types; a
   * reader expecting I32 skips a value sent as I64 under the same id.
   */
  private static final org.apache.thrift.protocol.TField COMMUNITY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("communityId", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField BUILDING_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("buildingId", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField BUILDING_UNIT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("buildingUnitId", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField HOUSE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("houseId", org.apache.thrift.protocol.TType.I32, (short)7);
  /**
   * createTime and reservationTime, ids 8 and 14, are 64-bit; this class passes them through
   * unchanged with no unit conversion.
   */
  private static final org.apache.thrift.protocol.TField CREATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createTime", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField REPAIR_SERVICE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("repairServiceType", org.apache.thrift.protocol.TType.I32, (short)9);
  /**
   * The only STRUCT-typed field; its value is written by the nested object's own write method
   * between this field's begin and end markers, not by a single primitive call.
   */
  private static final org.apache.thrift.protocol.TField REPAIR_SERVICE_CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("repairServiceCategory", org.apache.thrift.protocol.TType.STRUCT, (short)10);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField EMPLOYEE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("employeeId", org.apache.thrift.protocol.TType.I64, (short)12);
  private static final org.apache.thrift.protocol.TField ADDRESS_FIELD_DESC = new org.apache.thrift.protocol.TField("address", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField RESERVATION_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("reservationTime", org.apache.thrift.protocol.TType.I64, (short)14);
  private static final org.apache.thrift.protocol.TField CONTACT_PERSON_FIELD_DESC = new org.apache.thrift.protocol.TField("contactPerson", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final org.apache.thrift.protocol.TField CONTACT_PHONE_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("contactPhoneNumber", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final org.apache.thrift.protocol.TField REPAIR_SERVICE_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("repairServiceDescription", org.apache.thrift.protocol.TType.STRING, (short)17);
  private static final org.apache.thrift.protocol.TField REPAIR_CATEGORY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("repairCategoryId", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField HAS_FEEDBACK_FIELD_DESC = new org.apache.thrift.protocol.TField("hasFeedback", org.apache.thrift.protocol.TType.I32, (short)19);
  private static final org.apache.thrift.protocol.TField USER_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("userDescription", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField IS_IMMEDIATE_FIELD_DESC = new org.apache.thrift.protocol.TField("isImmediate", org.apache.thrift.protocol.TType.I32, (short)21);
  private static final org.apache.thrift.protocol.TField USER_PERSON_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("userPersonName", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField COMMUNITY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("communityName", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final org.apache.thrift.protocol.TField EMPLOYEE_PERSON_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("employeePersonName", org.apache.thrift.protocol.TType.STRING, (short)24);
  private static final org.apache.thrift.protocol.TField PROVINCE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("provinceName", org.apache.thrift.protocol.TType.STRING, (short)25);
  private static final org.apache.thrift.protocol.TField CITY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("cityName", org.apache.thrift.protocol.TType.STRING, (short)26);
  private static final org.apache.thrift.protocol.TField BUILDING_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("buildingName", org.apache.thrift.protocol.TType.STRING, (short)27);
  private static final org.apache.thrift.protocol.TField BUILDING_UNIT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("buildingUnitName", org.apache.thrift.protocol.TType.STRING, (short)28);
  private static final org.apache.thrift.protocol.TField HOUSE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("houseName", org.apache.thrift.protocol.TType.STRING, (short)29);
  private static final org.apache.thrift.protocol.TField FLOOR_FIELD_DESC = new org.apache.thrift.protocol.TField("floor", org.apache.thrift.protocol.TType.I32, (short)30);
  /**
   * The highest id, 31, matches the width of 31 bits used for the tuple scheme's presence mask.
   */
  private static final org.apache.thrift.protocol.TField REPAIR_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("repairSource", org.apache.thrift.protocol.TType.I32, (short)31);

  /**
   * Maps a protocol's scheme class to the factory whose scheme reads and writes this struct; read
   * and write look up an entry on every call. It is filled once in the static block below and not
   * changed afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Chosen for any protocol whose getScheme reports StandardScheme, which includes the compact
    // protocol used by Java serialization further down.
    schemes.put(StandardScheme.class, new TRepairServiceStandardSchemeFactory());
    // Chosen for TTupleProtocol, the protocol the tuple reader and writer cast to.
    schemes.put(TupleScheme.class, new TRepairServiceTupleSchemeFactory());
  }

  /**
   * 维修工单Id
   */
  public long repairServiceId;
  /**
   * 报修订单流水号
   */
  public String serialNumber;
  /**
   * 用户Id
   */
  public long userId;
  /**
   * 小区Id
   */
  public int communityId;
  /**
   * 楼栋Id
   */
  public int buildingId;
  /**
   * 单元Id
   */
  public int buildingUnitId;
  /**
   * 房屋Id
   */
  public int houseId;
  /**
   * 报修订单创建时间
   */
  public long createTime;
  /**
   * 报修订单类型
   */
  public int repairServiceType;
  /**
   * 报修订单故障分类
   */
  public TRepairServiceCategory repairServiceCategory;
  /**
   * 报修订单状态
   */
  public int status;
  /**
   * 员工id
   */
  public long employeeId;
  /**
   * 上门地址
   */
  public String address;
  /**
   * 预约时间
   */
  public long reservationTime;
  /**
   * 联系人
   */
  public String contactPerson;
  /**
   * 联系人电话号
   */
  public String contactPhoneNumber;
  /**
   * 维修订单描述
   */
  public String repairServiceDescription;
  /**
   * 维修订单分类Id
   */
  public int repairCategoryId;
  /**
   * 是否回访
   */
  public int hasFeedback;
  /**
   * 详细描述
   */
  public String userDescription;
  /**
   * 是否需要立即处理
   */
  public int isImmediate;
  /**
   * 用户姓名
   */
  public String userPersonName;
  /**
   * 小区名称
   */
  public String communityName;
  /**
   * 员工姓名
   */
  public String employeePersonName;
  /**
   * 省名称
   */
  public String provinceName;
  /**
   * 市名称
   */
  public String cityName;
  /**
   * 楼宇名称
   */
  public String buildingName;
  /**
   * 单元名称
   */
  public String buildingUnitName;
  /**
   * 房屋名称
   */
  public String houseName;
  /**
   * 楼层
   */
  public int floor;
  /**
   * 订单来源
   */
  public int repairSource;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 维修工单Id
     */
    REPAIR_SERVICE_ID((short)1, "repairServiceId"),
    /**
     * 报修订单流水号
     */
    SERIAL_NUMBER((short)2, "serialNumber"),
    /**
     * 用户Id
     */
    USER_ID((short)3, "userId"),
    /**
     * 小区Id
     */
    COMMUNITY_ID((short)4, "communityId"),
    /**
     * 楼栋Id
     */
    BUILDING_ID((short)5, "buildingId"),
    /**
     * 单元Id
     */
    BUILDING_UNIT_ID((short)6, "buildingUnitId"),
    /**
     * 房屋Id
     */
    HOUSE_ID((short)7, "houseId"),
    /**
     * 报修订单创建时间
     */
    CREATE_TIME((short)8, "createTime"),
    /**
     * 报修订单类型
     */
    REPAIR_SERVICE_TYPE((short)9, "repairServiceType"),
    /**
     * 报修订单故障分类
     */
    REPAIR_SERVICE_CATEGORY((short)10, "repairServiceCategory"),
    /**
     * 报修订单状态
     */
    STATUS((short)11, "status"),
    /**
     * 员工id
     */
    EMPLOYEE_ID((short)12, "employeeId"),
    /**
     * 上门地址
     */
    ADDRESS((short)13, "address"),
    /**
     * 预约时间
     */
    RESERVATION_TIME((short)14, "reservationTime"),
    /**
     * 联系人
     */
    CONTACT_PERSON((short)15, "contactPerson"),
    /**
     * 联系人电话号
     */
    CONTACT_PHONE_NUMBER((short)16, "contactPhoneNumber"),
    /**
     * 维修订单描述
     */
    REPAIR_SERVICE_DESCRIPTION((short)17, "repairServiceDescription"),
    /**
     * 维修订单分类Id
     */
    REPAIR_CATEGORY_ID((short)18, "repairCategoryId"),
    /**
     * 是否回访
     */
    HAS_FEEDBACK((short)19, "hasFeedback"),
    /**
     * 详细描述
     */
    USER_DESCRIPTION((short)20, "userDescription"),
    /**
     * 是否需要立即处理
     */
    IS_IMMEDIATE((short)21, "isImmediate"),
    /**
     * 用户姓名
     */
    USER_PERSON_NAME((short)22, "userPersonName"),
    /**
     * 小区名称
     */
    COMMUNITY_NAME((short)23, "communityName"),
    /**
     * 员工姓名
     */
    EMPLOYEE_PERSON_NAME((short)24, "employeePersonName"),
    /**
     * 省名称
     */
    PROVINCE_NAME((short)25, "provinceName"),
    /**
     * 市名称
     */
    CITY_NAME((short)26, "cityName"),
    /**
     * 楼宇名称
     */
    BUILDING_NAME((short)27, "buildingName"),
    /**
     * 单元名称
     */
    BUILDING_UNIT_NAME((short)28, "buildingUnitName"),
    /**
     * 房屋名称
     */
    HOUSE_NAME((short)29, "houseName"),
    /**
     * 楼层
     */
    FLOOR((short)30, "floor"),
    /**
     * 订单来源
     */
    REPAIR_SOURCE((short)31, "repairSource");

    /**
     * Lookup table from wire name to constant, keyed exactly as spelled, so a lookup of
     * "repairserviceid" in lower case finds nothing.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the 31 constants in declaration order; every name is distinct, so no
      // put replaces an earlier entry and the map ends with 31 keys.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant by a plain switch; ids 1 to 31 are contiguous, and any
      // other value, such as 0, -1 or 32, falls to the default.
      switch(fieldId) {
        case 1: // REPAIR_SERVICE_ID
          return REPAIR_SERVICE_ID;
        case 2: // SERIAL_NUMBER
          return SERIAL_NUMBER;
        case 3: // USER_ID
          return USER_ID;
        case 4: // COMMUNITY_ID
          return COMMUNITY_ID;
        case 5: // BUILDING_ID
          return BUILDING_ID;
        case 6: // BUILDING_UNIT_ID
          return BUILDING_UNIT_ID;
        case 7: // HOUSE_ID
          return HOUSE_ID;
        case 8: // CREATE_TIME
          return CREATE_TIME;
        case 9: // REPAIR_SERVICE_TYPE
          return REPAIR_SERVICE_TYPE;
        case 10: // REPAIR_SERVICE_CATEGORY
          return REPAIR_SERVICE_CATEGORY;
        case 11: // STATUS
          return STATUS;
        case 12: // EMPLOYEE_ID
          return EMPLOYEE_ID;
        case 13: // ADDRESS
          return ADDRESS;
        case 14: // RESERVATION_TIME
          return RESERVATION_TIME;
        case 15: // CONTACT_PERSON
          return CONTACT_PERSON;
        case 16: // CONTACT_PHONE_NUMBER
          return CONTACT_PHONE_NUMBER;
        case 17: // REPAIR_SERVICE_DESCRIPTION
          return REPAIR_SERVICE_DESCRIPTION;
        case 18: // REPAIR_CATEGORY_ID
          return REPAIR_CATEGORY_ID;
        case 19: // HAS_FEEDBACK
          return HAS_FEEDBACK;
        case 20: // USER_DESCRIPTION
          return USER_DESCRIPTION;
        case 21: // IS_IMMEDIATE
          return IS_IMMEDIATE;
        case 22: // USER_PERSON_NAME
          return USER_PERSON_NAME;
        case 23: // COMMUNITY_NAME
          return COMMUNITY_NAME;
        case 24: // EMPLOYEE_PERSON_NAME
          return EMPLOYEE_PERSON_NAME;
        case 25: // PROVINCE_NAME
          return PROVINCE_NAME;
        case 26: // CITY_NAME
          return CITY_NAME;
        case 27: // BUILDING_NAME
          return BUILDING_NAME;
        case 28: // BUILDING_UNIT_NAME
          return BUILDING_UNIT_NAME;
        case 29: // HOUSE_NAME
          return HOUSE_NAME;
        case 30: // FLOOR
          return FLOOR;
        case 31: // REPAIR_SOURCE
          return REPAIR_SOURCE;
        default:
          // A null result leaves the choice to the caller: fieldForId passes it through unchanged,
          // while findByThriftIdOrThrow turns it into an exception.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Reuses the switch above so both lookups share one id table.
      _Fields fields = findByThriftId(fieldId);
      // For example, id 40 produces an IllegalArgumentException with the message "Field 40 doesn't
      // exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap.get returns null both for an unknown name and for a null argument, since no null
      // key is ever stored.
      return byName.get(name);
    }

    /**
     * The wire id, equal to the id inside the matching FIELD_DESC constant and to the case label
     * in the standard reader.
     */
    private final short _thriftId;
    /**
     * The wire name, used as the key in byName and matching the name in the matching FIELD_DESC.
     */
    private final String _fieldName;

    /**
     * Constants are built once per class load with their id and name and never change.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the short id; for FLOOR this is 30, one more than its position 29 in the tuple
     * scheme's presence mask.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the same name that appears in the metadata map and in toString output.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __REPAIRSERVICEID_ISSET_ID = 0;
  /**
   * Bit positions count only primitive fields in id order, so they differ from wire ids: userId
   * has id 3 but bit 1, because serialNumber at id 2 is a string and takes no bit.
   */
  private static final int __USERID_ISSET_ID = 1;
  /**
   * communityId, id 4, takes bit 2; on its own it makes the bitfield 4.
   */
  private static final int __COMMUNITYID_ISSET_ID = 2;
  /**
   * buildingId, id 5, takes bit 3, worth 8.
   */
  private static final int __BUILDINGID_ISSET_ID = 3;
  /**
   * buildingUnitId, id 6, takes bit 4, worth 16.
   */
  private static final int __BUILDINGUNITID_ISSET_ID = 4;
  /**
   * houseId, id 7, takes bit 5, worth 32.
   */
  private static final int __HOUSEID_ISSET_ID = 5;
  /**
   * createTime, id 8, takes bit 6, worth 64.
   */
  private static final int __CREATETIME_ISSET_ID = 6;
  /**
   * repairServiceType, id 9, takes bit 7, worth 128, the top bit of the low byte.
   */
  private static final int __REPAIRSERVICETYPE_ISSET_ID = 7;
  /**
   * status, id 11, takes bit 8 because the category at id 10 is an object and is skipped in the
   * count.
   */
  private static final int __STATUS_ISSET_ID = 8;
  /**
   * employeeId, id 12, takes bit 9, worth 512.
   */
  private static final int __EMPLOYEEID_ISSET_ID = 9;
  /**
   * reservationTime, id 14, takes bit 10; the address string at id 13 takes none.
   */
  private static final int __RESERVATIONTIME_ISSET_ID = 10;
  /**
   * repairCategoryId, id 18, takes bit 11; the strings at ids 15, 16 and 17 take no bits.
   */
  private static final int __REPAIRCATEGORYID_ISSET_ID = 11;
  /**
   * hasFeedback, id 19, takes bit 12, worth 4096.
   */
  private static final int __HASFEEDBACK_ISSET_ID = 12;
  /**
   * isImmediate, id 21, takes bit 13; userDescription at id 20 is a string and takes none.
   */
  private static final int __ISIMMEDIATE_ISSET_ID = 13;
  /**
   * floor, id 30, takes bit 14, worth 16384; ids 22 to 29 are strings.
   */
  private static final int __FLOOR_ISSET_ID = 14;
  /**
   * repairSource takes bit 15, the sign bit of the short, so all 16 bits of __isset_bitfield are
   * assigned; with only this bit on, the short reads -32768.
   */
  private static final int __REPAIRSOURCE_ISSET_ID = 15;
  /**
   * Holds the isset flags of all 16 primitive fields, 0 meaning none set. After setUserId and
   * setStatus, bits 1 and 8 are on and the value is 2 + 256 = 258. The copy constructor copies it
   * whole, and readObject zeroes it before reading.
   */
  private short __isset_bitfield = 0;
  /**
   * Per-field descriptions giving each field's name, requirement level and value type, filled in
   * the static block below and read-only afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in constant order, so iterating the finished map follows wire
    // ids 1 to 31.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is registered with the DEFAULT requirement level, and validate below checks none
    // of them for presence.
    tmpMap.put(_Fields.REPAIR_SERVICE_ID, new FieldMetaData("repairServiceId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SERIAL_NUMBER, new FieldMetaData("serialNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COMMUNITY_ID, new FieldMetaData("communityId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BUILDING_ID, new FieldMetaData("buildingId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BUILDING_UNIT_ID, new FieldMetaData("buildingUnitId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.HOUSE_ID, new FieldMetaData("houseId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REPAIR_SERVICE_TYPE, new FieldMetaData("repairServiceType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The category is described with StructMetaData naming TRepairServiceCategory, so a caller
    // walking the metadata can reach that class through this entry.
    tmpMap.put(_Fields.REPAIR_SERVICE_CATEGORY, new FieldMetaData("repairServiceCategory", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, TRepairServiceCategory.class)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.EMPLOYEE_ID, new FieldMetaData("employeeId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ADDRESS, new FieldMetaData("address", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RESERVATION_TIME, new FieldMetaData("reservationTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CONTACT_PERSON, new FieldMetaData("contactPerson", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CONTACT_PHONE_NUMBER, new FieldMetaData("contactPhoneNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REPAIR_SERVICE_DESCRIPTION, new FieldMetaData("repairServiceDescription", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REPAIR_CATEGORY_ID, new FieldMetaData("repairCategoryId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.HAS_FEEDBACK, new FieldMetaData("hasFeedback", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.USER_DESCRIPTION, new FieldMetaData("userDescription", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.IS_IMMEDIATE, new FieldMetaData("isImmediate", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.USER_PERSON_NAME, new FieldMetaData("userPersonName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMMUNITY_NAME, new FieldMetaData("communityName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EMPLOYEE_PERSON_NAME, new FieldMetaData("employeePersonName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PROVINCE_NAME, new FieldMetaData("provinceName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CITY_NAME, new FieldMetaData("cityName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUILDING_NAME, new FieldMetaData("buildingName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUILDING_UNIT_NAME, new FieldMetaData("buildingUnitName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.HOUSE_NAME, new FieldMetaData("houseName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FLOOR, new FieldMetaData("floor", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REPAIR_SOURCE, new FieldMetaData("repairSource", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The wrapper makes put and remove on the public map throw UnsupportedOperationException,
    // while tmpMap itself is no longer referenced.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map so FieldMetaData.getStructMetaDataMap(TRepairService.class) can return it
    // to callers working by reflection.
    FieldMetaData.addStructMetaDataMap(TRepairService.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 with its bit clear and every object field null, so no field counts
   * as set; a standard write of such an instance still emits the sixteen primitives as zeros.
   */
  public TRepairService() {
  }

  /**
   * Takes all 31 values in wire-id order and marks all 16 primitive bits, so afterwards the
   * bitfield is all ones, -1 as a short, even when the numbers passed are 0.
   */
  public TRepairService(
    long repairServiceId,
    String serialNumber,
    long userId,
    int communityId,
    int buildingId,
    int buildingUnitId,
    int houseId,
    long createTime,
    int repairServiceType,
    TRepairServiceCategory repairServiceCategory,
    int status,
    long employeeId,
    String address,
    long reservationTime,
    String contactPerson,
    String contactPhoneNumber,
    String repairServiceDescription,
    int repairCategoryId,
    int hasFeedback,
    String userDescription,
    int isImmediate,
    String userPersonName,
    String communityName,
    String employeePersonName,
    String provinceName,
    String cityName,
    String buildingName,
    String buildingUnitName,
    String houseName,
    int floor,
    int repairSource)
  {
    // Runs the empty no-arg constructor, leaving the bitfield at 0 before the flags below are
    // raised one by one.
    this();
    this.repairServiceId = repairServiceId;
    // Each primitive assignment is followed by its flag call; dropping one would leave that field
    // unset as seen by isSet, compareTo and the tuple writer, though the value is stored.
    setRepairServiceIdIsSet(true);
    // String and struct arguments get no flag call because their presence is their non-null value;
    // passing null for any of them leaves that field unset.
    this.serialNumber = serialNumber;
    this.userId = userId;
    setUserIdIsSet(true);
    this.communityId = communityId;
    setCommunityIdIsSet(true);
    this.buildingId = buildingId;
    setBuildingIdIsSet(true);
    this.buildingUnitId = buildingUnitId;
    setBuildingUnitIdIsSet(true);
    this.houseId = houseId;
    setHouseIdIsSet(true);
    this.createTime = createTime;
    setCreateTimeIsSet(true);
    this.repairServiceType = repairServiceType;
    setRepairServiceTypeIsSet(true);
    // Stores the caller's category object by reference, so changes later made through the caller's
    // reference show up in this struct.
    this.repairServiceCategory = repairServiceCategory;
    this.status = status;
    setStatusIsSet(true);
    this.employeeId = employeeId;
    setEmployeeIdIsSet(true);
    this.address = address;
    this.reservationTime = reservationTime;
    setReservationTimeIsSet(true);
    this.contactPerson = contactPerson;
    this.contactPhoneNumber = contactPhoneNumber;
    this.repairServiceDescription = repairServiceDescription;
    this.repairCategoryId = repairCategoryId;
    setRepairCategoryIdIsSet(true);
    this.hasFeedback = hasFeedback;
    setHasFeedbackIsSet(true);
    this.userDescription = userDescription;
    this.isImmediate = isImmediate;
    setIsImmediateIsSet(true);
    this.userPersonName = userPersonName;
    this.communityName = communityName;
    this.employeePersonName = employeePersonName;
    this.provinceName = provinceName;
    this.cityName = cityName;
    this.buildingName = buildingName;
    this.buildingUnitName = buildingUnitName;
    this.houseName = houseName;
    this.floor = floor;
    setFloorIsSet(true);
    this.repairSource = repairSource;
    setRepairSourceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TRepairService(TRepairService other) {
    // Copying the whole short first carries over all 16 primitive flags at once, so each primitive
    // below needs only its value copied.
    __isset_bitfield = other.__isset_bitfield;
    this.repairServiceId = other.repairServiceId;
    // Strings are immutable, so sharing the reference is enough; a null source field is skipped
    // and stays null here from the field default.
    if (other.isSetSerialNumber()) {
      this.serialNumber = other.serialNumber;
    }
    this.userId = other.userId;
    this.communityId = other.communityId;
    this.buildingId = other.buildingId;
    this.buildingUnitId = other.buildingUnitId;
    this.houseId = other.houseId;
    this.createTime = other.createTime;
    this.repairServiceType = other.repairServiceType;
    if (other.isSetRepairServiceCategory()) {
      // Builds a new category through its copy constructor instead of sharing the reference, so
      // the copy holds a different category object from the original.
      this.repairServiceCategory = new TRepairServiceCategory(other.repairServiceCategory);
    }
    this.status = other.status;
    this.employeeId = other.employeeId;
    if (other.isSetAddress()) {
      this.address = other.address;
    }
    this.reservationTime = other.reservationTime;
    if (other.isSetContactPerson()) {
      this.contactPerson = other.contactPerson;
    }
    if (other.isSetContactPhoneNumber()) {
      this.contactPhoneNumber = other.contactPhoneNumber;
    }
    if (other.isSetRepairServiceDescription()) {
      this.repairServiceDescription = other.repairServiceDescription;
    }
    this.repairCategoryId = other.repairCategoryId;
    this.hasFeedback = other.hasFeedback;
    if (other.isSetUserDescription()) {
      this.userDescription = other.userDescription;
    }
    this.isImmediate = other.isImmediate;
    if (other.isSetUserPersonName()) {
      this.userPersonName = other.userPersonName;
    }
    if (other.isSetCommunityName()) {
      this.communityName = other.communityName;
    }
    if (other.isSetEmployeePersonName()) {
      this.employeePersonName = other.employeePersonName;
    }
    if (other.isSetProvinceName()) {
      this.provinceName = other.provinceName;
    }
    if (other.isSetCityName()) {
      this.cityName = other.cityName;
    }
    if (other.isSetBuildingName()) {
      this.buildingName = other.buildingName;
    }
    if (other.isSetBuildingUnitName()) {
      this.buildingUnitName = other.buildingUnitName;
    }
    if (other.isSetHouseName()) {
      this.houseName = other.houseName;
    }
    this.floor = other.floor;
    this.repairSource = other.repairSource;
  }

  /**
   * Part of the TBase contract; returns a new instance via the copy constructor, leaving this one
   * untouched.
   */
  public TRepairService deepCopy() {
    return new TRepairService(this);
  }

  @Override
  public void clear() {
    // Resets every field to the no-arg constructor's state: primitives to 0 with bits cleared,
    // objects to null. Both flag and value are reset, since equals, hashCode and the standard
    // writer use primitive values whatever the bit says.
    setRepairServiceIdIsSet(false);
    this.repairServiceId = 0;
    this.serialNumber = null;
    setUserIdIsSet(false);
    this.userId = 0;
    setCommunityIdIsSet(false);
    this.communityId = 0;
    setBuildingIdIsSet(false);
    this.buildingId = 0;
    setBuildingUnitIdIsSet(false);
    this.buildingUnitId = 0;
    setHouseIdIsSet(false);
    this.houseId = 0;
    setCreateTimeIsSet(false);
    this.createTime = 0;
    setRepairServiceTypeIsSet(false);
    this.repairServiceType = 0;
    // Nulling the category both drops the reference and marks it unset, as no separate flag exists
    // for it.
    this.repairServiceCategory = null;
    setStatusIsSet(false);
    this.status = 0;
    setEmployeeIdIsSet(false);
    this.employeeId = 0;
    this.address = null;
    setReservationTimeIsSet(false);
    this.reservationTime = 0;
    this.contactPerson = null;
    this.contactPhoneNumber = null;
    this.repairServiceDescription = null;
    setRepairCategoryIdIsSet(false);
    this.repairCategoryId = 0;
    setHasFeedbackIsSet(false);
    this.hasFeedback = 0;
    this.userDescription = null;
    setIsImmediateIsSet(false);
    this.isImmediate = 0;
    this.userPersonName = null;
    this.communityName = null;
    this.employeePersonName = null;
    this.provinceName = null;
    this.cityName = null;
    this.buildingName = null;
    this.buildingUnitName = null;
    this.houseName = null;
    setFloorIsSet(false);
    this.floor = 0;
    setRepairSourceIsSet(false);
    this.repairSource = 0;
  }

  /**
   * 维修工单Id
   */
  public long getRepairServiceId() {
    // Returns the stored number whether or not bit 0 is set; after unsetRepairServiceId this still
    // gives the last value assigned.
    return this.repairServiceId;
  }

  /**
   * 维修工单Id
   */
  public TRepairService setRepairServiceId(long repairServiceId) {
    // Assigns, raises bit 0 and returns this, so new
    // TRepairService().setRepairServiceId(5).setUserId(7) chains and leaves the bitfield at 1 + 2
    // = 3.
    this.repairServiceId = repairServiceId;
    setRepairServiceIdIsSet(true);
    return this;
  }

  public void unsetRepairServiceId() {
    // Clears only bit 0; repairServiceId keeps its number, which the standard writer still emits
    // but the tuple writer now leaves out.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPAIRSERVICEID_ISSET_ID);
  }

  /** Returns true if field repairServiceId is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairServiceId() {
    // Tests bit 0 of __isset_bitfield rather than the value, so a field set to 0 reports true and
    // a fresh one reports false.
    return EncodingUtils.testBit(__isset_bitfield, __REPAIRSERVICEID_ISSET_ID);
  }

  public void setRepairServiceIdIsSet(boolean value) {
    // Raises bit 0 for true and lowers it for false; the stored number is never touched.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPAIRSERVICEID_ISSET_ID, value);
  }

  /**
   * 报修订单流水号
   */
  public String getSerialNumber() {
    // Returns null when the serial number is unset; there is no separate flag.
    return this.serialNumber;
  }

  /**
   * 报修订单流水号
   */
  public TRepairService setSerialNumber(String serialNumber) {
    // Stores the argument as given and returns this; setSerialNumber(null) has the same effect as
    // unsetSerialNumber.
    this.serialNumber = serialNumber;
    return this;
  }

  public void unsetSerialNumber() {
    // For string fields unsetting means dropping the value itself, because presence is defined as
    // non-null.
    this.serialNumber = null;
  }

  /** Returns true if field serialNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSerialNumber() {
    // Presence is only a non-null test, so it needs no bit in __isset_bitfield.
    return this.serialNumber != null;
  }

  public void setSerialNumberIsSet(boolean value) {
    // Only false has an effect, clearing the value; true is a no-op because a string cannot be
    // marked set without a non-null value. Both readers call it with true right after assigning a
    // string read from the wire.
    if (!value) {
      this.serialNumber = null;
    }
  }

  /**
   * 用户Id
   */
  public long getUserId() {
    // Returns 0 for a fresh instance, just as after setUserId(0); only isSetUserId tells the two
    // apart.
    return this.userId;
  }

  /**
   * 用户Id
   */
  public TRepairService setUserId(long userId) {
    // Raises bit 1; a value of 0L still counts as set afterwards.
    this.userId = userId;
    setUserIdIsSet(true);
    return this;
  }

  public void unsetUserId() {
    // Clears bit 1 only, so userId keeps its old number and equals still compares it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USERID_ISSET_ID);
  }

  /** Returns true if field userId is set (has been assigned a value) and false otherwise */
  public boolean isSetUserId() {
    // Tests bit 1, which the setters, constructors and readers raise.
    return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
  }

  public void setUserIdIsSet(boolean value) {
    // Used by the readers after assigning userId from the wire, and by clear with false.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value);
  }

  /**
   * 小区Id
   */
  public int getCommunityId() {
    // Returns the int as stored, 0 when never assigned.
    return this.communityId;
  }

  /**
   * 小区Id
   */
  public TRepairService setCommunityId(int communityId) {
    // Raises bit 2, so with only this field set the bitfield equals 4.
    this.communityId = communityId;
    setCommunityIdIsSet(true);
    return this;
  }

  public void unsetCommunityId() {
    // Clears bit 2 and leaves communityId as it was.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  /** Returns true if field communityId is set (has been assigned a value) and false otherwise */
  public boolean isSetCommunityId() {
    // Tests bit 2 of the shared short.
    return EncodingUtils.testBit(__isset_bitfield, __COMMUNITYID_ISSET_ID);
  }

  public void setCommunityIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMUNITYID_ISSET_ID, value);
  }

  /**
   * 楼栋Id
   */
  public int getBuildingId() {
    // Returns the int as stored, whatever bit 3 says.
    return this.buildingId;
  }

  /**
   * 楼栋Id
   */
  public TRepairService setBuildingId(int buildingId) {
    // Raises bit 3, worth 8; combined with communityId the bitfield would be 4 + 8 = 12.
    this.buildingId = buildingId;
    setBuildingIdIsSet(true);
    return this;
  }

  public void unsetBuildingId() {
    // Clears bit 3; the number stays and the standard writer still sends it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BUILDINGID_ISSET_ID);
  }

  /** Returns true if field buildingId is set (has been assigned a value) and false otherwise */
  public boolean isSetBuildingId() {
    return EncodingUtils.testBit(__isset_bitfield, __BUILDINGID_ISSET_ID);
  }

  public void setBuildingIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BUILDINGID_ISSET_ID, value);
  }

  /**
   * 单元Id
   */
  public int getBuildingUnitId() {
    // Returns 0 until assigned.
    return this.buildingUnitId;
  }

  /**
   * 单元Id
   */
  public TRepairService setBuildingUnitId(int buildingUnitId) {
    // Raises bit 4, worth 16.
    this.buildingUnitId = buildingUnitId;
    setBuildingUnitIdIsSet(true);
    return this;
  }

  public void unsetBuildingUnitId() {
    // Clears bit 4 only.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BUILDINGUNITID_ISSET_ID);
  }

  /** Returns true if field buildingUnitId is set (has been assigned a value) and false otherwise */
  public boolean isSetBuildingUnitId() {
    return EncodingUtils.testBit(__isset_bitfield, __BUILDINGUNITID_ISSET_ID);
  }

  public void setBuildingUnitIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BUILDINGUNITID_ISSET_ID, value);
  }

  /**
   * 房屋Id
   */
  public int getHouseId() {
    // Returns the stored house id whether or not bit 5 is set.
    return this.houseId;
  }

  /**
   * 房屋Id
   */
  public TRepairService setHouseId(int houseId) {
    // Raises bit 5, worth 32.
    this.houseId = houseId;
    setHouseIdIsSet(true);
    return this;
  }

  public void unsetHouseId() {
    // Clears bit 5; the tuple writer will then skip houseId.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HOUSEID_ISSET_ID);
  }

  /** Returns true if field houseId is set (has been assigned a value) and false otherwise */
  public boolean isSetHouseId() {
    return EncodingUtils.testBit(__isset_bitfield, __HOUSEID_ISSET_ID);
  }

  public void setHouseIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HOUSEID_ISSET_ID, value);
  }

  /**
   * 报修订单创建时间
   */
  public long getCreateTime() {
    // Returns the raw 64-bit number exactly as stored or read.
    return this.createTime;
  }

  /**
   * 报修订单创建时间
   */
  public TRepairService setCreateTime(long createTime) {
    // Raises bit 6, worth 64; any long, including negatives, is accepted.
    this.createTime = createTime;
    setCreateTimeIsSet(true);
    return this;
  }

  public void unsetCreateTime() {
    // Clears bit 6 and keeps the stored time value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATETIME_ISSET_ID);
  }

  /** Returns true if field createTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateTime() {
    return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID);
  }

  public void setCreateTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value);
  }

  /**
   * 报修订单类型
   */
  public int getRepairServiceType() {
    // Returns the int as stored; no range is enforced here.
    return this.repairServiceType;
  }

  /**
   * 报修订单类型
   */
  public TRepairService setRepairServiceType(int repairServiceType) {
    // Raises bit 7, worth 128, the highest bit of the short's low byte.
    this.repairServiceType = repairServiceType;
    setRepairServiceTypeIsSet(true);
    return this;
  }

  public void unsetRepairServiceType() {
    // Clears bit 7 only.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPAIRSERVICETYPE_ISSET_ID);
  }

  /** Returns true if field repairServiceType is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairServiceType() {
    return EncodingUtils.testBit(__isset_bitfield, __REPAIRSERVICETYPE_ISSET_ID);
  }

  public void setRepairServiceTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPAIRSERVICETYPE_ISSET_ID, value);
  }

  /**
   * 报修订单故障分类
   */
  public TRepairServiceCategory getRepairServiceCategory() {
    // Returns the stored reference itself, so changes made through it alter this struct.
    return this.repairServiceCategory;
  }

  /**
   * 报修订单故障分类
   */
  public TRepairService setRepairServiceCategory(TRepairServiceCategory repairServiceCategory) {
    // Stores the reference as given; passing null leaves the category unset.
    this.repairServiceCategory = repairServiceCategory;
    return this;
  }

  public void unsetRepairServiceCategory() {
    // Dropping the reference is the only way this field becomes unset.
    this.repairServiceCategory = null;
  }

  /** Returns true if field repairServiceCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairServiceCategory() {
    // Presence is a non-null test, as with the strings.
    return this.repairServiceCategory != null;
  }

  public void setRepairServiceCategoryIsSet(boolean value) {
    // Only false acts, by nulling the reference; the readers call it with true after assigning a
    // newly read category.
    if (!value) {
      this.repairServiceCategory = null;
    }
  }

  /**
   * 报修订单状态
   */
  public int getStatus() {
    // Returns the stored int, whatever bit 8 says.
    return this.status;
  }

  /**
   * 报修订单状态
   */
  public TRepairService setStatus(int status) {
    // Raises bit 8, worth 256, the lowest bit of the high byte.
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    // Clears bit 8 and leaves status as it was.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
  }

  /**
   * 员工id
   */
  public long getEmployeeId() {
    // Returns the stored 64-bit id.
    return this.employeeId;
  }

  /**
   * 员工id
   */
  public TRepairService setEmployeeId(long employeeId) {
    // Raises bit 9, worth 512.
    this.employeeId = employeeId;
    setEmployeeIdIsSet(true);
    return this;
  }

  public void unsetEmployeeId() {
    // Clears bit 9 only.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EMPLOYEEID_ISSET_ID);
  }

  /** Returns true if field employeeId is set (has been assigned a value) and false otherwise */
  public boolean isSetEmployeeId() {
    return EncodingUtils.testBit(__isset_bitfield, __EMPLOYEEID_ISSET_ID);
  }

  public void setEmployeeIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EMPLOYEEID_ISSET_ID, value);
  }

  /**
   * 上门地址
   */
  public String getAddress() {
    return this.address;
  }

  /**
   * 上门地址
   */
  public TRepairService setAddress(String address) {
    // Stores the string as given; null here unsets the address.
    this.address = address;
    return this;
  }

  public void unsetAddress() {
    // Nulling the address is what unsets it; the standard writer then leaves id 13 out.
    this.address = null;
  }

  /** Returns true if field address is set (has been assigned a value) and false otherwise */
  public boolean isSetAddress() {
    return this.address != null;
  }

  public void setAddressIsSet(boolean value) {
    if (!value) {
      this.address = null;
    }
  }

  /**
   * 预约时间
   */
  public long getReservationTime() {
    // Returns the stored 64-bit number unchanged.
    return this.reservationTime;
  }

  /**
   * 预约时间
   */
  public TRepairService setReservationTime(long reservationTime) {
    // Raises bit 10, worth 1024.
    this.reservationTime = reservationTime;
    setReservationTimeIsSet(true);
    return this;
  }

  public void unsetReservationTime() {
    // Clears bit 10 while keeping the stored value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RESERVATIONTIME_ISSET_ID);
  }

  /** Returns true if field reservationTime is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationTime() {
    return EncodingUtils.testBit(__isset_bitfield, __RESERVATIONTIME_ISSET_ID);
  }

  public void setReservationTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RESERVATIONTIME_ISSET_ID, value);
  }

  /**
   * 联系人
   */
  public String getContactPerson() {
    return this.contactPerson;
  }

  /**
   * 联系人
   */
  public TRepairService setContactPerson(String contactPerson) {
    // Stores as given; null unsets.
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

  /**
   * 联系人电话号
   */
  public String getContactPhoneNumber() {
    return this.contactPhoneNumber;
  }

  /**
   * 联系人电话号
   */
  public TRepairService setContactPhoneNumber(String contactPhoneNumber) {
    // Stores as given with no format check; null unsets.
    this.contactPhoneNumber = contactPhoneNumber;
    return this;
  }

  public void unsetContactPhoneNumber() {
    this.contactPhoneNumber = null;
  }

  /** Returns true if field contactPhoneNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetContactPhoneNumber() {
    return this.contactPhoneNumber != null;
  }

  public void setContactPhoneNumberIsSet(boolean value) {
    if (!value) {
      this.contactPhoneNumber = null;
    }
  }

  /**
   * 维修订单描述
   */
  public String getRepairServiceDescription() {
    return this.repairServiceDescription;
  }

  /**
   * 维修订单描述
   */
  public TRepairService setRepairServiceDescription(String repairServiceDescription) {
    // Stores as given; null unsets.
    this.repairServiceDescription = repairServiceDescription;
    return this;
  }

  public void unsetRepairServiceDescription() {
    this.repairServiceDescription = null;
  }

  /** Returns true if field repairServiceDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairServiceDescription() {
    return this.repairServiceDescription != null;
  }

  public void setRepairServiceDescriptionIsSet(boolean value) {
    if (!value) {
      this.repairServiceDescription = null;
    }
  }

  /**
   * 维修订单分类Id
   */
  public int getRepairCategoryId() {
    // Returns the stored int, which is separate from the nested category object at id 10.
    return this.repairCategoryId;
  }

  /**
   * 维修订单分类Id
   */
  public TRepairService setRepairCategoryId(int repairCategoryId) {
    // Raises bit 11, worth 2048.
    this.repairCategoryId = repairCategoryId;
    setRepairCategoryIdIsSet(true);
    return this;
  }

  public void unsetRepairCategoryId() {
    // Clears bit 11 only.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPAIRCATEGORYID_ISSET_ID);
  }

  /** Returns true if field repairCategoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairCategoryId() {
    return EncodingUtils.testBit(__isset_bitfield, __REPAIRCATEGORYID_ISSET_ID);
  }

  public void setRepairCategoryIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPAIRCATEGORYID_ISSET_ID, value);
  }

  /**
   * 是否回访
   */
  public int getHasFeedback() {
    // Returns the int as stored; the type is int rather than boolean, so any value may appear.
    return this.hasFeedback;
  }

  /**
   * 是否回访
   */
  public TRepairService setHasFeedback(int hasFeedback) {
    // Raises bit 12, worth 4096; any int is accepted, not only 0 and 1.
    this.hasFeedback = hasFeedback;
    setHasFeedbackIsSet(true);
    return this;
  }

  public void unsetHasFeedback() {
    // Clears bit 12 only.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HASFEEDBACK_ISSET_ID);
  }

  /** Returns true if field hasFeedback is set (has been assigned a value) and false otherwise */
  public boolean isSetHasFeedback() {
    return EncodingUtils.testBit(__isset_bitfield, __HASFEEDBACK_ISSET_ID);
  }

  public void setHasFeedbackIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASFEEDBACK_ISSET_ID, value);
  }

  /**
   * 详细描述
   */
  public String getUserDescription() {
    return this.userDescription;
  }

  /**
   * 详细描述
   */
  public TRepairService setUserDescription(String userDescription) {
    // Stores as given; null unsets.
    this.userDescription = userDescription;
    return this;
  }

  public void unsetUserDescription() {
    this.userDescription = null;
  }

  /** Returns true if field userDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetUserDescription() {
    return this.userDescription != null;
  }

  public void setUserDescriptionIsSet(boolean value) {
    if (!value) {
      this.userDescription = null;
    }
  }

  /**
   * 是否需要立即处理
   */
  public int getIsImmediate() {
    // Returns the stored int; like hasFeedback, it is not restricted to 0 and 1.
    return this.isImmediate;
  }

  /**
   * 是否需要立即处理
   */
  public TRepairService setIsImmediate(int isImmediate) {
    // Raises bit 13, worth 8192; any int is accepted.
    this.isImmediate = isImmediate;
    setIsImmediateIsSet(true);
    return this;
  }

  public void unsetIsImmediate() {
    // Clears bit 13 only.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISIMMEDIATE_ISSET_ID);
  }

  /** Returns true if field isImmediate is set (has been assigned a value) and false otherwise */
  public boolean isSetIsImmediate() {
    return EncodingUtils.testBit(__isset_bitfield, __ISIMMEDIATE_ISSET_ID);
  }

  public void setIsImmediateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISIMMEDIATE_ISSET_ID, value);
  }

  /**
   * 用户姓名
   */
  public String getUserPersonName() {
    return this.userPersonName;
  }

  /**
   * 用户姓名
   */
  public TRepairService setUserPersonName(String userPersonName) {
    // Stores as given; null unsets.
    this.userPersonName = userPersonName;
    return this;
  }

  public void unsetUserPersonName() {
    this.userPersonName = null;
  }

  /** Returns true if field userPersonName is set (has been assigned a value) and false otherwise */
  public boolean isSetUserPersonName() {
    return this.userPersonName != null;
  }

  public void setUserPersonNameIsSet(boolean value) {
    if (!value) {
      this.userPersonName = null;
    }
  }

  /**
   * 小区名称
   */
  public String getCommunityName() {
    return this.communityName;
  }

  /**
   * 小区名称
   */
  public TRepairService setCommunityName(String communityName) {
    // Stores as given; null unsets.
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

  /**
   * 员工姓名
   */
  public String getEmployeePersonName() {
    return this.employeePersonName;
  }

  /**
   * 员工姓名
   */
  public TRepairService setEmployeePersonName(String employeePersonName) {
    // Stores as given; null unsets.
    this.employeePersonName = employeePersonName;
    return this;
  }

  public void unsetEmployeePersonName() {
    this.employeePersonName = null;
  }

  /** Returns true if field employeePersonName is set (has been assigned a value) and false otherwise */
  public boolean isSetEmployeePersonName() {
    return this.employeePersonName != null;
  }

  public void setEmployeePersonNameIsSet(boolean value) {
    if (!value) {
      this.employeePersonName = null;
    }
  }

  /**
   * 省名称
   */
  public String getProvinceName() {
    return this.provinceName;
  }

  /**
   * 省名称
   */
  public TRepairService setProvinceName(String provinceName) {
    // Stores as given; null unsets.
    this.provinceName = provinceName;
    return this;
  }

  public void unsetProvinceName() {
    this.provinceName = null;
  }

  /** Returns true if field provinceName is set (has been assigned a value) and false otherwise */
  public boolean isSetProvinceName() {
    return this.provinceName != null;
  }

  public void setProvinceNameIsSet(boolean value) {
    if (!value) {
      this.provinceName = null;
    }
  }

  /**
   * 市名称
   */
  public String getCityName() {
    return this.cityName;
  }

  /**
   * 市名称
   */
  public TRepairService setCityName(String cityName) {
    // Stores as given; null unsets.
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

  /**
   * 楼宇名称
   */
  public String getBuildingName() {
    return this.buildingName;
  }

  /**
   * 楼宇名称
   */
  public TRepairService setBuildingName(String buildingName) {
    // Stores as given; null unsets.
    this.buildingName = buildingName;
    return this;
  }

  public void unsetBuildingName() {
    this.buildingName = null;
  }

  /** Returns true if field buildingName is set (has been assigned a value) and false otherwise */
  public boolean isSetBuildingName() {
    return this.buildingName != null;
  }

  public void setBuildingNameIsSet(boolean value) {
    if (!value) {
      this.buildingName = null;
    }
  }

  /**
   * 单元名称
   */
  public String getBuildingUnitName() {
    return this.buildingUnitName;
  }

  /**
   * 单元名称
   */
  public TRepairService setBuildingUnitName(String buildingUnitName) {
    // Stores as given; null unsets.
    this.buildingUnitName = buildingUnitName;
    return this;
  }

  public void unsetBuildingUnitName() {
    this.buildingUnitName = null;
  }

  /** Returns true if field buildingUnitName is set (has been assigned a value) and false otherwise */
  public boolean isSetBuildingUnitName() {
    return this.buildingUnitName != null;
  }

  public void setBuildingUnitNameIsSet(boolean value) {
    if (!value) {
      this.buildingUnitName = null;
    }
  }

  /**
   * 房屋名称
   */
  public String getHouseName() {
    return this.houseName;
  }

  /**
   * 房屋名称
   */
  public TRepairService setHouseName(String houseName) {
    // Stores as given; null unsets.
    this.houseName = houseName;
    return this;
  }

  public void unsetHouseName() {
    this.houseName = null;
  }

  /** Returns true if field houseName is set (has been assigned a value) and false otherwise */
  public boolean isSetHouseName() {
    return this.houseName != null;
  }

  public void setHouseNameIsSet(boolean value) {
    if (!value) {
      this.houseName = null;
    }
  }

  /**
   * 楼层
   */
  public int getFloor() {
    // Returns the stored int; negative floor numbers pass through unchanged.
    return this.floor;
  }

  /**
   * 楼层
   */
  public TRepairService setFloor(int floor) {
    // Raises bit 14, worth 16384; negative values are accepted.
    this.floor = floor;
    setFloorIsSet(true);
    return this;
  }

  public void unsetFloor() {
    // Clears bit 14 only.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FLOOR_ISSET_ID);
  }

  /** Returns true if field floor is set (has been assigned a value) and false otherwise */
  public boolean isSetFloor() {
    return EncodingUtils.testBit(__isset_bitfield, __FLOOR_ISSET_ID);
  }

  public void setFloorIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FLOOR_ISSET_ID, value);
  }

  /**
   * 订单来源
   */
  public int getRepairSource() {
    // Returns the stored int as is.
    return this.repairSource;
  }

  /**
   * 订单来源
   */
  public TRepairService setRepairSource(int repairSource) {
    // Raises bit 15, the short's sign bit, so setting only this field makes the bitfield -32768.
    this.repairSource = repairSource;
    setRepairSourceIsSet(true);
    return this;
  }

  public void unsetRepairSource() {
    // Clears bit 15; with no other bits set the short returns to 0.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPAIRSOURCE_ISSET_ID);
  }

  /** Returns true if field repairSource is set (has been assigned a value) and false otherwise */
  public boolean isSetRepairSource() {
    // Tests bit 15, the last of the sixteen assigned bits.
    return EncodingUtils.testBit(__isset_bitfield, __REPAIRSOURCE_ISSET_ID);
  }

  public void setRepairSourceIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPAIRSOURCE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, anything else is cast to the field's
   * boxed type and passed to the typed setter. A wrong type throws ClassCastException, for example
   * an Integer for REPAIR_SERVICE_ID, which expects Long; a null field throws NullPointerException
   * from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case REPAIR_SERVICE_ID:
      if (value == null) {
        // For a primitive field, null clears the bit but keeps the last number stored.
        unsetRepairServiceId();
      } else {
        // Casts to Long and unboxes into the long setter, which also raises bit 0.
        setRepairServiceId((Long)value);
      }
      break;

    case SERIAL_NUMBER:
      if (value == null) {
        // For a string field, null unsets it by dropping the value.
        unsetSerialNumber();
      } else {
        setSerialNumber((String)value);
      }
      break;

    case USER_ID:
      if (value == null) {
        unsetUserId();
      } else {
        setUserId((Long)value);
      }
      break;

    case COMMUNITY_ID:
      if (value == null) {
        unsetCommunityId();
      } else {
        // The int fields take an Integer; a Long here fails the cast even if its value fits.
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

    case BUILDING_UNIT_ID:
      if (value == null) {
        unsetBuildingUnitId();
      } else {
        setBuildingUnitId((Integer)value);
      }
      break;

    case HOUSE_ID:
      if (value == null) {
        unsetHouseId();
      } else {
        setHouseId((Integer)value);
      }
      break;

    case CREATE_TIME:
      if (value == null) {
        unsetCreateTime();
      } else {
        setCreateTime((Long)value);
      }
      break;

    case REPAIR_SERVICE_TYPE:
      if (value == null) {
        unsetRepairServiceType();
      } else {
        setRepairServiceType((Integer)value);
      }
      break;

    case REPAIR_SERVICE_CATEGORY:
      if (value == null) {
        unsetRepairServiceCategory();
      } else {
        // Stored by reference, exactly as setRepairServiceCategory does.
        setRepairServiceCategory((TRepairServiceCategory)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case EMPLOYEE_ID:
      if (value == null) {
        unsetEmployeeId();
      } else {
        setEmployeeId((Long)value);
      }
      break;

    case ADDRESS:
      if (value == null) {
        unsetAddress();
      } else {
        setAddress((String)value);
      }
      break;

    case RESERVATION_TIME:
      if (value == null) {
        unsetReservationTime();
      } else {
        setReservationTime((Long)value);
      }
      break;

    case CONTACT_PERSON:
      if (value == null) {
        unsetContactPerson();
      } else {
        setContactPerson((String)value);
      }
      break;

    case CONTACT_PHONE_NUMBER:
      if (value == null) {
        unsetContactPhoneNumber();
      } else {
        setContactPhoneNumber((String)value);
      }
      break;

    case REPAIR_SERVICE_DESCRIPTION:
      if (value == null) {
        unsetRepairServiceDescription();
      } else {
        setRepairServiceDescription((String)value);
      }
      break;

    case REPAIR_CATEGORY_ID:
      if (value == null) {
        unsetRepairCategoryId();
      } else {
        setRepairCategoryId((Integer)value);
      }
      break;

    case HAS_FEEDBACK:
      if (value == null) {
        unsetHasFeedback();
      } else {
        setHasFeedback((Integer)value);
      }
      break;

    case USER_DESCRIPTION:
      if (value == null) {
        unsetUserDescription();
      } else {
        setUserDescription((String)value);
      }
      break;

    case IS_IMMEDIATE:
      if (value == null) {
        unsetIsImmediate();
      } else {
        setIsImmediate((Integer)value);
      }
      break;

    case USER_PERSON_NAME:
      if (value == null) {
        unsetUserPersonName();
      } else {
        setUserPersonName((String)value);
      }
      break;

    case COMMUNITY_NAME:
      if (value == null) {
        unsetCommunityName();
      } else {
        setCommunityName((String)value);
      }
      break;

    case EMPLOYEE_PERSON_NAME:
      if (value == null) {
        unsetEmployeePersonName();
      } else {
        setEmployeePersonName((String)value);
      }
      break;

    case PROVINCE_NAME:
      if (value == null) {
        unsetProvinceName();
      } else {
        setProvinceName((String)value);
      }
      break;

    case CITY_NAME:
      if (value == null) {
        unsetCityName();
      } else {
        setCityName((String)value);
      }
      break;

    case BUILDING_NAME:
      if (value == null) {
        unsetBuildingName();
      } else {
        setBuildingName((String)value);
      }
      break;

    case BUILDING_UNIT_NAME:
      if (value == null) {
        unsetBuildingUnitName();
      } else {
        setBuildingUnitName((String)value);
      }
      break;

    case HOUSE_NAME:
      if (value == null) {
        unsetHouseName();
      } else {
        setHouseName((String)value);
      }
      break;

    case FLOOR:
      if (value == null) {
        unsetFloor();
      } else {
        setFloor((Integer)value);
      }
      break;

    case REPAIR_SOURCE:
      if (value == null) {
        unsetRepairSource();
      } else {
        setRepairSource((Integer)value);
      }
      break;

    }
  }

  /**
   * Generic getter: primitives come back boxed, as Long or Integer, whether or not their bit is
   * set, and unset objects come back null. Pair it with isSet to tell an unset 0 from an assigned
   * 0; a null field throws NullPointerException from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case REPAIR_SERVICE_ID:
      // Autoboxes the long, so the result is a Long.
      return getRepairServiceId();

    case SERIAL_NUMBER:
      return getSerialNumber();

    case USER_ID:
      return getUserId();

    case COMMUNITY_ID:
      // Autoboxes to Integer for the int fields.
      return getCommunityId();

    case BUILDING_ID:
      return getBuildingId();

    case BUILDING_UNIT_ID:
      return getBuildingUnitId();

    case HOUSE_ID:
      return getHouseId();

    case CREATE_TIME:
      return getCreateTime();

    case REPAIR_SERVICE_TYPE:
      return getRepairServiceType();

    case REPAIR_SERVICE_CATEGORY:
      // Returns the stored category reference, not a copy.
      return getRepairServiceCategory();

    case STATUS:
      return getStatus();

    case EMPLOYEE_ID:
      return getEmployeeId();

    case ADDRESS:
      return getAddress();

    case RESERVATION_TIME:
      return getReservationTime();

    case CONTACT_PERSON:
      return getContactPerson();

    case CONTACT_PHONE_NUMBER:
      return getContactPhoneNumber();

    case REPAIR_SERVICE_DESCRIPTION:
      return getRepairServiceDescription();

    case REPAIR_CATEGORY_ID:
      return getRepairCategoryId();

    case HAS_FEEDBACK:
      return getHasFeedback();

    case USER_DESCRIPTION:
      return getUserDescription();

    case IS_IMMEDIATE:
      return getIsImmediate();

    case USER_PERSON_NAME:
      return getUserPersonName();

    case COMMUNITY_NAME:
      return getCommunityName();

    case EMPLOYEE_PERSON_NAME:
      return getEmployeePersonName();

    case PROVINCE_NAME:
      return getProvinceName();

    case CITY_NAME:
      return getCityName();

    case BUILDING_NAME:
      return getBuildingName();

    case BUILDING_UNIT_NAME:
      return getBuildingUnitName();

    case HOUSE_NAME:
      return getHouseName();

    case FLOOR:
      return getFloor();

    case REPAIR_SOURCE:
      return getRepairSource();

    }
    // Reached only if a constant had no case above; each of the 31 currently has one.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException, before the switch would throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REPAIR_SERVICE_ID:
      // Primitive cases consult the bitfield through their isSet method.
      return isSetRepairServiceId();
    case SERIAL_NUMBER:
      // String and struct cases test for a non-null value.
      return isSetSerialNumber();
    case USER_ID:
      return isSetUserId();
    case COMMUNITY_ID:
      return isSetCommunityId();
    case BUILDING_ID:
      return isSetBuildingId();
    case BUILDING_UNIT_ID:
      return isSetBuildingUnitId();
    case HOUSE_ID:
      return isSetHouseId();
    case CREATE_TIME:
      return isSetCreateTime();
    case REPAIR_SERVICE_TYPE:
      return isSetRepairServiceType();
    case REPAIR_SERVICE_CATEGORY:
      return isSetRepairServiceCategory();
    case STATUS:
      return isSetStatus();
    case EMPLOYEE_ID:
      return isSetEmployeeId();
    case ADDRESS:
      return isSetAddress();
    case RESERVATION_TIME:
      return isSetReservationTime();
    case CONTACT_PERSON:
      return isSetContactPerson();
    case CONTACT_PHONE_NUMBER:
      return isSetContactPhoneNumber();
    case REPAIR_SERVICE_DESCRIPTION:
      return isSetRepairServiceDescription();
    case REPAIR_CATEGORY_ID:
      return isSetRepairCategoryId();
    case HAS_FEEDBACK:
      return isSetHasFeedback();
    case USER_DESCRIPTION:
      return isSetUserDescription();
    case IS_IMMEDIATE:
      return isSetIsImmediate();
    case USER_PERSON_NAME:
      return isSetUserPersonName();
    case COMMUNITY_NAME:
      return isSetCommunityName();
    case EMPLOYEE_PERSON_NAME:
      return isSetEmployeePersonName();
    case PROVINCE_NAME:
      return isSetProvinceName();
    case CITY_NAME:
      return isSetCityName();
    case BUILDING_NAME:
      return isSetBuildingName();
    case BUILDING_UNIT_NAME:
      return isSetBuildingUnitName();
    case HOUSE_NAME:
      return isSetHouseName();
    case FLOOR:
      return isSetFloor();
    case REPAIR_SOURCE:
      return isSetRepairSource();
    }
    // Like the getter, reached only if a constant lacked a case.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // null is never equal to an instance.
    if (that == null)
      return false;
    // Any TRepairService, subclasses included, goes to the typed comparison; every other type is
    // unequal.
    if (that instanceof TRepairService)
      return this.equals((TRepairService)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference; a null argument
   * is unequal.
   */
  public boolean equals(TRepairService that) {
    if (that == null)
      return false;

    // Both presence flags are the constant true, so every primitive is compared by value and isset
    // bits play no part: a fresh instance equals one on which setStatus(0) was called, though only
    // the latter has bit 8 set.
    boolean this_present_repairServiceId = true;
    boolean that_present_repairServiceId = true;
    if (this_present_repairServiceId || that_present_repairServiceId) {
      if (!(this_present_repairServiceId && that_present_repairServiceId))
        return false;
      // Plain numeric comparison on the longs.
      if (this.repairServiceId != that.repairServiceId)
        return false;
    }

    // For strings presence means non-null: both null passes, one null fails, and two non-null
    // values are compared with String.equals, which is case-sensitive.
    boolean this_present_serialNumber = true && this.isSetSerialNumber();
    boolean that_present_serialNumber = true && that.isSetSerialNumber();
    if (this_present_serialNumber || that_present_serialNumber) {
      // Returns false when exactly one side holds a value; this guard also keeps the equals call
      // below from running on a null reference.
      if (!(this_present_serialNumber && that_present_serialNumber))
        return false;
      if (!this.serialNumber.equals(that.serialNumber))
        return false;
    }

    boolean this_present_userId = true;
    boolean that_present_userId = true;
    if (this_present_userId || that_present_userId) {
      if (!(this_present_userId && that_present_userId))
        return false;
      if (this.userId != that.userId)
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

    boolean this_present_buildingUnitId = true;
    boolean that_present_buildingUnitId = true;
    if (this_present_buildingUnitId || that_present_buildingUnitId) {
      if (!(this_present_buildingUnitId && that_present_buildingUnitId))
        return false;
      if (this.buildingUnitId != that.buildingUnitId)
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

    boolean this_present_createTime = true;
    boolean that_present_createTime = true;
    if (this_present_createTime || that_present_createTime) {
      if (!(this_present_createTime && that_present_createTime))
        return false;
      if (this.createTime != that.createTime)
        return false;
    }

    boolean this_present_repairServiceType = true;
    boolean that_present_repairServiceType = true;
    if (this_present_repairServiceType || that_present_repairServiceType) {
      if (!(this_present_repairServiceType && that_present_repairServiceType))
        return false;
      if (this.repairServiceType != that.repairServiceType)
        return false;
    }

    boolean this_present_repairServiceCategory = true && this.isSetRepairServiceCategory();
    boolean that_present_repairServiceCategory = true && that.isSetRepairServiceCategory();
    if (this_present_repairServiceCategory || that_present_repairServiceCategory) {
      if (!(this_present_repairServiceCategory && that_present_repairServiceCategory))
        return false;
      // Delegates to the category's own equals, only after both are known to be non-null.
      if (!this.repairServiceCategory.equals(that.repairServiceCategory))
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

    boolean this_present_employeeId = true;
    boolean that_present_employeeId = true;
    if (this_present_employeeId || that_present_employeeId) {
      if (!(this_present_employeeId && that_present_employeeId))
        return false;
      if (this.employeeId != that.employeeId)
        return false;
    }

    boolean this_present_address = true && this.isSetAddress();
    boolean that_present_address = true && that.isSetAddress();
    if (this_present_address || that_present_address) {
      if (!(this_present_address && that_present_address))
        return false;
      // Addresses must match exactly, character for character.
      if (!this.address.equals(that.address))
        return false;
    }

    boolean this_present_reservationTime = true;
    boolean that_present_reservationTime = true;
    if (this_present_reservationTime || that_present_reservationTime) {
      if (!(this_present_reservationTime && that_present_reservationTime))
        return false;
      if (this.reservationTime != that.reservationTime)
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

    boolean this_present_contactPhoneNumber = true && this.isSetContactPhoneNumber();
    boolean that_present_contactPhoneNumber = true && that.isSetContactPhoneNumber();
    if (this_present_contactPhoneNumber || that_present_contactPhoneNumber) {
      if (!(this_present_contactPhoneNumber && that_present_contactPhoneNumber))
        return false;
      if (!this.contactPhoneNumber.equals(that.contactPhoneNumber))
        return false;
    }

    boolean this_present_repairServiceDescription = true && this.isSetRepairServiceDescription();
    boolean that_present_repairServiceDescription = true && that.isSetRepairServiceDescription();
    if (this_present_repairServiceDescription || that_present_repairServiceDescription) {
      if (!(this_present_repairServiceDescription && that_present_repairServiceDescription))
        return false;
      if (!this.repairServiceDescription.equals(that.repairServiceDescription))
        return false;
    }

    boolean this_present_repairCategoryId = true;
    boolean that_present_repairCategoryId = true;
    if (this_present_repairCategoryId || that_present_repairCategoryId) {
      if (!(this_present_repairCategoryId && that_present_repairCategoryId))
        return false;
      if (this.repairCategoryId != that.repairCategoryId)
        return false;
    }

    boolean this_present_hasFeedback = true;
    boolean that_present_hasFeedback = true;
    if (this_present_hasFeedback || that_present_hasFeedback) {
      if (!(this_present_hasFeedback && that_present_hasFeedback))
        return false;
      if (this.hasFeedback != that.hasFeedback)
        return false;
    }

    boolean this_present_userDescription = true && this.isSetUserDescription();
    boolean that_present_userDescription = true && that.isSetUserDescription();
    if (this_present_userDescription || that_present_userDescription) {
      if (!(this_present_userDescription && that_present_userDescription))
        return false;
      if (!this.userDescription.equals(that.userDescription))
        return false;
    }

    boolean this_present_isImmediate = true;
    boolean that_present_isImmediate = true;
    if (this_present_isImmediate || that_present_isImmediate) {
      if (!(this_present_isImmediate && that_present_isImmediate))
        return false;
      if (this.isImmediate != that.isImmediate)
        return false;
    }

    boolean this_present_userPersonName = true && this.isSetUserPersonName();
    boolean that_present_userPersonName = true && that.isSetUserPersonName();
    if (this_present_userPersonName || that_present_userPersonName) {
      if (!(this_present_userPersonName && that_present_userPersonName))
        return false;
      if (!this.userPersonName.equals(that.userPersonName))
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

    boolean this_present_employeePersonName = true && this.isSetEmployeePersonName();
    boolean that_present_employeePersonName = true && that.isSetEmployeePersonName();
    if (this_present_employeePersonName || that_present_employeePersonName) {
      if (!(this_present_employeePersonName && that_present_employeePersonName))
        return false;
      if (!this.employeePersonName.equals(that.employeePersonName))
        return false;
    }

    boolean this_present_provinceName = true && this.isSetProvinceName();
    boolean that_present_provinceName = true && that.isSetProvinceName();
    if (this_present_provinceName || that_present_provinceName) {
      if (!(this_present_provinceName && that_present_provinceName))
        return false;
      if (!this.provinceName.equals(that.provinceName))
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

    boolean this_present_buildingName = true && this.isSetBuildingName();
    boolean that_present_buildingName = true && that.isSetBuildingName();
    if (this_present_buildingName || that_present_buildingName) {
      if (!(this_present_buildingName && that_present_buildingName))
        return false;
      if (!this.buildingName.equals(that.buildingName))
        return false;
    }

    boolean this_present_buildingUnitName = true && this.isSetBuildingUnitName();
    boolean that_present_buildingUnitName = true && that.isSetBuildingUnitName();
    if (this_present_buildingUnitName || that_present_buildingUnitName) {
      if (!(this_present_buildingUnitName && that_present_buildingUnitName))
        return false;
      if (!this.buildingUnitName.equals(that.buildingUnitName))
        return false;
    }

    boolean this_present_houseName = true && this.isSetHouseName();
    boolean that_present_houseName = true && that.isSetHouseName();
    if (this_present_houseName || that_present_houseName) {
      if (!(this_present_houseName && that_present_houseName))
        return false;
      if (!this.houseName.equals(that.houseName))
        return false;
    }

    boolean this_present_floor = true;
    boolean that_present_floor = true;
    if (this_present_floor || that_present_floor) {
      if (!(this_present_floor && that_present_floor))
        return false;
      // floor compares by value even when neither side set it.
      if (this.floor != that.floor)
        return false;
    }

    boolean this_present_repairSource = true;
    boolean that_present_repairSource = true;
    if (this_present_repairSource || that_present_repairSource) {
      if (!(this_present_repairSource && that_present_repairSource))
        return false;
      if (this.repairSource != that.repairSource)
        return false;
    }

    // Reached only when all 31 fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list holding, for each field in id order, a presence Boolean and then the value
    // when present, and hashes that list. Presence follows the same rules as equals, so equal
    // objects get equal hashes.
    List<Object> list = new ArrayList<Object>();

    boolean present_repairServiceId = true;
    // Primitives always add true and then their boxed value, whatever the isset bit says.
    list.add(present_repairServiceId);
    if (present_repairServiceId)
      list.add(repairServiceId);

    // A null string adds only false, so an absent field and a present one add different elements.
    boolean present_serialNumber = true && (isSetSerialNumber());
    list.add(present_serialNumber);
    if (present_serialNumber)
      list.add(serialNumber);

    boolean present_userId = true;
    list.add(present_userId);
    if (present_userId)
      list.add(userId);

    boolean present_communityId = true;
    list.add(present_communityId);
    if (present_communityId)
      list.add(communityId);

    boolean present_buildingId = true;
    list.add(present_buildingId);
    if (present_buildingId)
      list.add(buildingId);

    boolean present_buildingUnitId = true;
    list.add(present_buildingUnitId);
    if (present_buildingUnitId)
      list.add(buildingUnitId);

    boolean present_houseId = true;
    list.add(present_houseId);
    if (present_houseId)
      list.add(houseId);

    boolean present_createTime = true;
    list.add(present_createTime);
    if (present_createTime)
      list.add(createTime);

    boolean present_repairServiceType = true;
    list.add(present_repairServiceType);
    if (present_repairServiceType)
      list.add(repairServiceType);

    boolean present_repairServiceCategory = true && (isSetRepairServiceCategory());
    list.add(present_repairServiceCategory);
    // The category contributes through its own hashCode once the list is hashed.
    if (present_repairServiceCategory)
      list.add(repairServiceCategory);

    boolean present_status = true;
    list.add(present_status);
    if (present_status)
      list.add(status);

    boolean present_employeeId = true;
    list.add(present_employeeId);
    if (present_employeeId)
      list.add(employeeId);

    boolean present_address = true && (isSetAddress());
    list.add(present_address);
    if (present_address)
      list.add(address);

    boolean present_reservationTime = true;
    list.add(present_reservationTime);
    if (present_reservationTime)
      list.add(reservationTime);

    boolean present_contactPerson = true && (isSetContactPerson());
    list.add(present_contactPerson);
    if (present_contactPerson)
      list.add(contactPerson);

    boolean present_contactPhoneNumber = true && (isSetContactPhoneNumber());
    list.add(present_contactPhoneNumber);
    if (present_contactPhoneNumber)
      list.add(contactPhoneNumber);

    boolean present_repairServiceDescription = true && (isSetRepairServiceDescription());
    list.add(present_repairServiceDescription);
    if (present_repairServiceDescription)
      list.add(repairServiceDescription);

    boolean present_repairCategoryId = true;
    list.add(present_repairCategoryId);
    if (present_repairCategoryId)
      list.add(repairCategoryId);

    boolean present_hasFeedback = true;
    list.add(present_hasFeedback);
    if (present_hasFeedback)
      list.add(hasFeedback);

    boolean present_userDescription = true && (isSetUserDescription());
    list.add(present_userDescription);
    if (present_userDescription)
      list.add(userDescription);

    boolean present_isImmediate = true;
    list.add(present_isImmediate);
    if (present_isImmediate)
      list.add(isImmediate);

    boolean present_userPersonName = true && (isSetUserPersonName());
    list.add(present_userPersonName);
    if (present_userPersonName)
      list.add(userPersonName);

    boolean present_communityName = true && (isSetCommunityName());
    list.add(present_communityName);
    if (present_communityName)
      list.add(communityName);

    boolean present_employeePersonName = true && (isSetEmployeePersonName());
    list.add(present_employeePersonName);
    if (present_employeePersonName)
      list.add(employeePersonName);

    boolean present_provinceName = true && (isSetProvinceName());
    list.add(present_provinceName);
    if (present_provinceName)
      list.add(provinceName);

    boolean present_cityName = true && (isSetCityName());
    list.add(present_cityName);
    if (present_cityName)
      list.add(cityName);

    boolean present_buildingName = true && (isSetBuildingName());
    list.add(present_buildingName);
    if (present_buildingName)
      list.add(buildingName);

    boolean present_buildingUnitName = true && (isSetBuildingUnitName());
    list.add(present_buildingUnitName);
    if (present_buildingUnitName)
      list.add(buildingUnitName);

    boolean present_houseName = true && (isSetHouseName());
    list.add(present_houseName);
    if (present_houseName)
      list.add(houseName);

    boolean present_floor = true;
    list.add(present_floor);
    if (present_floor)
      list.add(floor);

    boolean present_repairSource = true;
    list.add(present_repairSource);
    if (present_repairSource)
      list.add(repairSource);

    // List.hashCode starts at 1 and folds each element as 31 * h + e.hashCode(), so both values
    // and their order affect the result.
    return list.hashCode();
  }

  /**
   * Orders by field id: for each field, unset sorts before set, and when both are set the values
   * decide; the first difference wins. Here primitive presence is read from the isset bits. other
   * must be non-null, or getClass on it throws NullPointerException.
   */
  @Override
  public int compareTo(TRepairService other) {
    // Classes differ only when a subclass is involved; their fully qualified names then decide the
    // order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds each step's result; any nonzero value ends the walk at once.
    int lastComparison = 0;

    // Boolean false sorts before true, so if this has repairServiceId unset and other has it set,
    // the result is -1 and this comes first.
    lastComparison = Boolean.valueOf(isSetRepairServiceId()).compareTo(other.isSetRepairServiceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both are set; the check above already returned if exactly one
    // was.
    if (isSetRepairServiceId()) {
      // Numeric order on the longs, so 5 sorts before 12.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairServiceId, other.repairServiceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSerialNumber()).compareTo(other.isSetSerialNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSerialNumber()) {
      // Set strings are compared in String order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serialNumber, other.serialNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userId, other.userId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityId()).compareTo(other.isSetCommunityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityId()) {
      // Numeric order on the ints, with negatives first.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.communityId, other.communityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildingId()).compareTo(other.isSetBuildingId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildingId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buildingId, other.buildingId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildingUnitId()).compareTo(other.isSetBuildingUnitId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildingUnitId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buildingUnitId, other.buildingUnitId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHouseId()).compareTo(other.isSetHouseId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHouseId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.houseId, other.houseId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(other.isSetCreateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createTime, other.createTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairServiceType()).compareTo(other.isSetRepairServiceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairServiceType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairServiceType, other.repairServiceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairServiceCategory()).compareTo(other.isSetRepairServiceCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairServiceCategory()) {
      // Hands the two category objects to TBaseHelper for comparison once both are known to be
      // set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairServiceCategory, other.repairServiceCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeId()).compareTo(other.isSetEmployeeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeId, other.employeeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddress()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.address, other.address);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReservationTime()).compareTo(other.isSetReservationTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reservationTime, other.reservationTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactPerson()).compareTo(other.isSetContactPerson());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactPerson()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contactPerson, other.contactPerson);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactPhoneNumber()).compareTo(other.isSetContactPhoneNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactPhoneNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contactPhoneNumber, other.contactPhoneNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairServiceDescription()).compareTo(other.isSetRepairServiceDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairServiceDescription()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairServiceDescription, other.repairServiceDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairCategoryId()).compareTo(other.isSetRepairCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairCategoryId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairCategoryId, other.repairCategoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasFeedback()).compareTo(other.isSetHasFeedback());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasFeedback()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasFeedback, other.hasFeedback);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserDescription()).compareTo(other.isSetUserDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserDescription()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userDescription, other.userDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsImmediate()).compareTo(other.isSetIsImmediate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsImmediate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isImmediate, other.isImmediate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserPersonName()).compareTo(other.isSetUserPersonName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserPersonName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userPersonName, other.userPersonName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommunityName()).compareTo(other.isSetCommunityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommunityName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.communityName, other.communityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeePersonName()).compareTo(other.isSetEmployeePersonName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeePersonName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeePersonName, other.employeePersonName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProvinceName()).compareTo(other.isSetProvinceName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProvinceName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.provinceName, other.provinceName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCityName()).compareTo(other.isSetCityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cityName, other.cityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildingName()).compareTo(other.isSetBuildingName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildingName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buildingName, other.buildingName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildingUnitName()).compareTo(other.isSetBuildingUnitName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildingUnitName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buildingUnitName, other.buildingUnitName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHouseName()).compareTo(other.isSetHouseName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHouseName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.houseName, other.houseName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloor()).compareTo(other.isSetFloor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloor()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.floor, other.floor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepairSource()).compareTo(other.isSetRepairSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepairSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repairSource, other.repairSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // 0 means every field tied in both presence and value.
    return 0;
  }

  /**
   * Part of TBase; returns null for an unknown id rather than throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme by iprot.getScheme() and builds a fresh scheme object through its factory
    // on each call; only the two registered scheme classes resolve.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read, so a struct written through one protocol type should be read back
    // through the same type.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all 31 fields in id order as name:value, unset primitives as their stored numbers and
    // null objects as "null"; a fresh instance starts "TRepairService(repairServiceId:0,
    // serialNumber:null, userId:0". String values, contact details included, are printed in full.
    StringBuilder sb = new StringBuilder("TRepairService(");
    // first is cleared after the first entry and tested before each later one, so every later
    // field is preceded by ", ".
    boolean first = true;

    sb.append("repairServiceId:");
    sb.append(this.repairServiceId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("serialNumber:");
    // A null string prints as the word null, indistinguishable from a stored string with those
    // four letters.
    if (this.serialNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.serialNumber);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userId:");
    sb.append(this.userId);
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
    sb.append("buildingUnitId:");
    sb.append(this.buildingUnitId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("houseId:");
    sb.append(this.houseId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createTime:");
    sb.append(this.createTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("repairServiceType:");
    sb.append(this.repairServiceType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("repairServiceCategory:");
    if (this.repairServiceCategory == null) {
      sb.append("null");
    } else {
      // Appended through the category's own toString.
      sb.append(this.repairServiceCategory);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("employeeId:");
    sb.append(this.employeeId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("address:");
    if (this.address == null) {
      sb.append("null");
    } else {
      sb.append(this.address);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("reservationTime:");
    sb.append(this.reservationTime);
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
    sb.append("contactPhoneNumber:");
    if (this.contactPhoneNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.contactPhoneNumber);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("repairServiceDescription:");
    if (this.repairServiceDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.repairServiceDescription);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("repairCategoryId:");
    sb.append(this.repairCategoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hasFeedback:");
    sb.append(this.hasFeedback);
    first = false;
    if (!first) sb.append(", ");
    sb.append("userDescription:");
    if (this.userDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.userDescription);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isImmediate:");
    sb.append(this.isImmediate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("userPersonName:");
    if (this.userPersonName == null) {
      sb.append("null");
    } else {
      sb.append(this.userPersonName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("communityName:");
    if (this.communityName == null) {
      sb.append("null");
    } else {
      sb.append(this.communityName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("employeePersonName:");
    if (this.employeePersonName == null) {
      sb.append("null");
    } else {
      sb.append(this.employeePersonName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("provinceName:");
    if (this.provinceName == null) {
      sb.append("null");
    } else {
      sb.append(this.provinceName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cityName:");
    if (this.cityName == null) {
      sb.append("null");
    } else {
      sb.append(this.cityName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("buildingName:");
    if (this.buildingName == null) {
      sb.append("null");
    } else {
      sb.append(this.buildingName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("buildingUnitName:");
    if (this.buildingUnitName == null) {
      sb.append("null");
    } else {
      sb.append(this.buildingUnitName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("houseName:");
    if (this.houseName == null) {
      sb.append("null");
    } else {
      sb.append(this.houseName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("floor:");
    sb.append(this.floor);
    first = false;
    if (!first) sb.append(", ");
    sb.append("repairSource:");
    sb.append(this.repairSource);
    first = false;
    // Closes the parenthesis opened in the builder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks no field for presence; its only work is to validate a non-null category, so a struct
   * with every field unset still passes.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (repairServiceCategory != null) {
      // Any TException from the category propagates to the standard reader or writer that called
      // validate.
      repairServiceCategory.validate();
    }
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes through a TIOStreamTransport
   * over the object stream, which routes to the standard scheme; a TException becomes an
   * IOException with the original as its cause.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reverse of writeObject: reads compact-protocol bytes through the standard scheme into this
   * instance.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // reset the isset flags before reading
      __isset_bitfield = 0;
      // Fields absent from the stream stay at their Java defaults, 0 or null, with their bits
      // clear.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call builds a new scheme object; the scheme class keeps no fields of its own.
   */
  private static class TRepairServiceStandardSchemeFactory implements SchemeFactory {
    public TRepairServiceStandardScheme getScheme() {
      return new TRepairServiceStandardScheme();
    }
  }

  /**
   * Reads and writes the tagged layout, where each field carries its id and type, so a reader can
   * skip ids it does not know.
   */
  private static class TRepairServiceStandardScheme extends StandardScheme<TRepairService> {

    /**
     * Loops over incoming fields until STOP, storing each whose id and type match, then validates.
     * Nothing is reset first, so on a reused instance a field absent from the stream keeps its
     * earlier value and bit.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, TRepairService struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each field header gives its id and wire type.
        schemeField = iprot.readFieldBegin();
        // STOP is the marker the writer emits with writeFieldStop after the last field.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch on the wire id, so fields may arrive in any order, and a repeated id overwrites
        // the value read earlier.
        switch (schemeField.id) {
          case 1: // REPAIR_SERVICE_ID
            // A type mismatch skips the value rather than failing: if id 1 arrives as I32 it is
            // skipped, and repairServiceId keeps its old value and bit.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.repairServiceId = iprot.readI64();
              // Raises bit 0 so isSetRepairServiceId, compareTo and the tuple writer treat the
              // field as present.
              struct.setRepairServiceIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERIAL_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.serialNumber = iprot.readString();
              // For strings this flag call does nothing, since the non-null value already marks
              // the field set.
              struct.setSerialNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // USER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.userId = iprot.readI64();
              struct.setUserIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMMUNITY_ID
            // Ids 4 to 7 must arrive as I32; an I64 value under these ids is skipped.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.communityId = iprot.readI32();
              struct.setCommunityIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BUILDING_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.buildingId = iprot.readI32();
              struct.setBuildingIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BUILDING_UNIT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.buildingUnitId = iprot.readI32();
              struct.setBuildingUnitIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // HOUSE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.houseId = iprot.readI32();
              struct.setHouseIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CREATE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createTime = iprot.readI64();
              struct.setCreateTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // REPAIR_SERVICE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.repairServiceType = iprot.readI32();
              struct.setRepairServiceTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // REPAIR_SERVICE_CATEGORY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new category is created and filled from the stream, replacing any reference held
              // before.
              struct.repairServiceCategory = new TRepairServiceCategory();
              struct.repairServiceCategory.read(iprot);
              struct.setRepairServiceCategoryIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // EMPLOYEE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.employeeId = iprot.readI64();
              struct.setEmployeeIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // ADDRESS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.address = iprot.readString();
              struct.setAddressIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // RESERVATION_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.reservationTime = iprot.readI64();
              struct.setReservationTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // CONTACT_PERSON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.contactPerson = iprot.readString();
              struct.setContactPersonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // CONTACT_PHONE_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.contactPhoneNumber = iprot.readString();
              struct.setContactPhoneNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // REPAIR_SERVICE_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.repairServiceDescription = iprot.readString();
              struct.setRepairServiceDescriptionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // REPAIR_CATEGORY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.repairCategoryId = iprot.readI32();
              struct.setRepairCategoryIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // HAS_FEEDBACK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.hasFeedback = iprot.readI32();
              struct.setHasFeedbackIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // USER_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userDescription = iprot.readString();
              struct.setUserDescriptionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // IS_IMMEDIATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isImmediate = iprot.readI32();
              struct.setIsImmediateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // USER_PERSON_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userPersonName = iprot.readString();
              struct.setUserPersonNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // COMMUNITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.communityName = iprot.readString();
              struct.setCommunityNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // EMPLOYEE_PERSON_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.employeePersonName = iprot.readString();
              struct.setEmployeePersonNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // PROVINCE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.provinceName = iprot.readString();
              struct.setProvinceNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // CITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cityName = iprot.readString();
              struct.setCityNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // BUILDING_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.buildingName = iprot.readString();
              struct.setBuildingNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // BUILDING_UNIT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.buildingUnitName = iprot.readString();
              struct.setBuildingUnitNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // HOUSE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.houseName = iprot.readString();
              struct.setHouseNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // FLOOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.floor = iprot.readI32();
              struct.setFloorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // REPAIR_SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.repairSource = iprot.readI32();
              struct.setRepairSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by their wire type, so a stream carrying extra fields still
            // reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed, so a category failing validation throws only once
      // the stream is past this struct.
      struct.validate();
    }

    /**
     * Validates first, so a failing category stops the write before any byte is emitted.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, TRepairService struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitive fields are written every time, set or not; a fresh instance writes
      // repairServiceId as 0.
      oprot.writeFieldBegin(REPAIR_SERVICE_ID_FIELD_DESC);
      oprot.writeI64(struct.repairServiceId);
      oprot.writeFieldEnd();
      // Null strings are left out, so a reader sees them as absent and keeps its own value.
      if (struct.serialNumber != null) {
        oprot.writeFieldBegin(SERIAL_NUMBER_FIELD_DESC);
        oprot.writeString(struct.serialNumber);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMMUNITY_ID_FIELD_DESC);
      oprot.writeI32(struct.communityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUILDING_ID_FIELD_DESC);
      oprot.writeI32(struct.buildingId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUILDING_UNIT_ID_FIELD_DESC);
      oprot.writeI32(struct.buildingUnitId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HOUSE_ID_FIELD_DESC);
      oprot.writeI32(struct.houseId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REPAIR_SERVICE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.repairServiceType);
      oprot.writeFieldEnd();
      // The nested struct writes its own begin, fields and end between this field's markers.
      if (struct.repairServiceCategory != null) {
        oprot.writeFieldBegin(REPAIR_SERVICE_CATEGORY_FIELD_DESC);
        struct.repairServiceCategory.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EMPLOYEE_ID_FIELD_DESC);
      oprot.writeI64(struct.employeeId);
      oprot.writeFieldEnd();
      if (struct.address != null) {
        oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
        oprot.writeString(struct.address);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(RESERVATION_TIME_FIELD_DESC);
      oprot.writeI64(struct.reservationTime);
      oprot.writeFieldEnd();
      if (struct.contactPerson != null) {
        oprot.writeFieldBegin(CONTACT_PERSON_FIELD_DESC);
        oprot.writeString(struct.contactPerson);
        oprot.writeFieldEnd();
      }
      if (struct.contactPhoneNumber != null) {
        oprot.writeFieldBegin(CONTACT_PHONE_NUMBER_FIELD_DESC);
        oprot.writeString(struct.contactPhoneNumber);
        oprot.writeFieldEnd();
      }
      if (struct.repairServiceDescription != null) {
        oprot.writeFieldBegin(REPAIR_SERVICE_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.repairServiceDescription);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(REPAIR_CATEGORY_ID_FIELD_DESC);
      oprot.writeI32(struct.repairCategoryId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HAS_FEEDBACK_FIELD_DESC);
      oprot.writeI32(struct.hasFeedback);
      oprot.writeFieldEnd();
      if (struct.userDescription != null) {
        oprot.writeFieldBegin(USER_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.userDescription);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_IMMEDIATE_FIELD_DESC);
      oprot.writeI32(struct.isImmediate);
      oprot.writeFieldEnd();
      if (struct.userPersonName != null) {
        oprot.writeFieldBegin(USER_PERSON_NAME_FIELD_DESC);
        oprot.writeString(struct.userPersonName);
        oprot.writeFieldEnd();
      }
      if (struct.communityName != null) {
        oprot.writeFieldBegin(COMMUNITY_NAME_FIELD_DESC);
        oprot.writeString(struct.communityName);
        oprot.writeFieldEnd();
      }
      if (struct.employeePersonName != null) {
        oprot.writeFieldBegin(EMPLOYEE_PERSON_NAME_FIELD_DESC);
        oprot.writeString(struct.employeePersonName);
        oprot.writeFieldEnd();
      }
      if (struct.provinceName != null) {
        oprot.writeFieldBegin(PROVINCE_NAME_FIELD_DESC);
        oprot.writeString(struct.provinceName);
        oprot.writeFieldEnd();
      }
      if (struct.cityName != null) {
        oprot.writeFieldBegin(CITY_NAME_FIELD_DESC);
        oprot.writeString(struct.cityName);
        oprot.writeFieldEnd();
      }
      if (struct.buildingName != null) {
        oprot.writeFieldBegin(BUILDING_NAME_FIELD_DESC);
        oprot.writeString(struct.buildingName);
        oprot.writeFieldEnd();
      }
      if (struct.buildingUnitName != null) {
        oprot.writeFieldBegin(BUILDING_UNIT_NAME_FIELD_DESC);
        oprot.writeString(struct.buildingUnitName);
        oprot.writeFieldEnd();
      }
      if (struct.houseName != null) {
        oprot.writeFieldBegin(HOUSE_NAME_FIELD_DESC);
        oprot.writeString(struct.houseName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FLOOR_FIELD_DESC);
      oprot.writeI32(struct.floor);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REPAIR_SOURCE_FIELD_DESC);
      oprot.writeI32(struct.repairSource);
      oprot.writeFieldEnd();
      // Writes the STOP marker that ends the reader's loop; leaving it out would make the reader
      // run past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Each call builds a new tuple scheme object.
   */
  private static class TRepairServiceTupleSchemeFactory implements SchemeFactory {
    public TRepairServiceTupleScheme getScheme() {
      return new TRepairServiceTupleScheme();
    }
  }

  /**
   * Sends no ids or types, only a presence mask and values, so both ends must share the same 31
   * fields in the same order and types; one difference misreads every value after it.
   */
  private static class TRepairServiceTupleScheme extends TupleScheme<TRepairService> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TRepairService struct) throws org.apache.thrift.TException {
      // The cast needs a TTupleProtocol; the dispatch in write sends only that protocol here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask position is wire id minus one: repairServiceId at 0, repairSource at 30.
      BitSet optionals = new BitSet();
      // Primitive presence here is the isset bit, so an unset primitive is not sent at all, unlike
      // in the standard writer.
      if (struct.isSetRepairServiceId()) {
        optionals.set(0);
      }
      if (struct.isSetSerialNumber()) {
        optionals.set(1);
      }
      if (struct.isSetUserId()) {
        optionals.set(2);
      }
      if (struct.isSetCommunityId()) {
        optionals.set(3);
      }
      if (struct.isSetBuildingId()) {
        optionals.set(4);
      }
      if (struct.isSetBuildingUnitId()) {
        optionals.set(5);
      }
      if (struct.isSetHouseId()) {
        optionals.set(6);
      }
      if (struct.isSetCreateTime()) {
        optionals.set(7);
      }
      if (struct.isSetRepairServiceType()) {
        optionals.set(8);
      }
      if (struct.isSetRepairServiceCategory()) {
        // Category presence here means a non-null reference.
        optionals.set(9);
      }
      if (struct.isSetStatus()) {
        optionals.set(10);
      }
      if (struct.isSetEmployeeId()) {
        optionals.set(11);
      }
      if (struct.isSetAddress()) {
        optionals.set(12);
      }
      if (struct.isSetReservationTime()) {
        optionals.set(13);
      }
      if (struct.isSetContactPerson()) {
        optionals.set(14);
      }
      if (struct.isSetContactPhoneNumber()) {
        optionals.set(15);
      }
      if (struct.isSetRepairServiceDescription()) {
        optionals.set(16);
      }
      if (struct.isSetRepairCategoryId()) {
        optionals.set(17);
      }
      if (struct.isSetHasFeedback()) {
        optionals.set(18);
      }
      if (struct.isSetUserDescription()) {
        optionals.set(19);
      }
      if (struct.isSetIsImmediate()) {
        optionals.set(20);
      }
      if (struct.isSetUserPersonName()) {
        optionals.set(21);
      }
      if (struct.isSetCommunityName()) {
        optionals.set(22);
      }
      if (struct.isSetEmployeePersonName()) {
        optionals.set(23);
      }
      if (struct.isSetProvinceName()) {
        optionals.set(24);
      }
      if (struct.isSetCityName()) {
        optionals.set(25);
      }
      if (struct.isSetBuildingName()) {
        optionals.set(26);
      }
      if (struct.isSetBuildingUnitName()) {
        optionals.set(27);
      }
      if (struct.isSetHouseName()) {
        optionals.set(28);
      }
      if (struct.isSetFloor()) {
        optionals.set(29);
      }
      if (struct.isSetRepairSource()) {
        optionals.set(30);
      }
      // Writes the 31-bit mask first, packed into four bytes. If only repairServiceId and floor
      // are set, positions 0 and 29 are on and just those two values follow.
      oprot.writeBitSet(optionals, 31);
      // Values follow in mask-position order, which the reader relies on to know what comes next.
      if (struct.isSetRepairServiceId()) {
        oprot.writeI64(struct.repairServiceId);
      }
      if (struct.isSetSerialNumber()) {
        oprot.writeString(struct.serialNumber);
      }
      if (struct.isSetUserId()) {
        oprot.writeI64(struct.userId);
      }
      if (struct.isSetCommunityId()) {
        oprot.writeI32(struct.communityId);
      }
      if (struct.isSetBuildingId()) {
        oprot.writeI32(struct.buildingId);
      }
      if (struct.isSetBuildingUnitId()) {
        oprot.writeI32(struct.buildingUnitId);
      }
      if (struct.isSetHouseId()) {
        oprot.writeI32(struct.houseId);
      }
      if (struct.isSetCreateTime()) {
        oprot.writeI64(struct.createTime);
      }
      if (struct.isSetRepairServiceType()) {
        oprot.writeI32(struct.repairServiceType);
      }
      if (struct.isSetRepairServiceCategory()) {
        // The category writes itself with this same tuple protocol, so its own layout follows
        // inline.
        struct.repairServiceCategory.write(oprot);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetEmployeeId()) {
        oprot.writeI64(struct.employeeId);
      }
      if (struct.isSetAddress()) {
        oprot.writeString(struct.address);
      }
      if (struct.isSetReservationTime()) {
        oprot.writeI64(struct.reservationTime);
      }
      if (struct.isSetContactPerson()) {
        oprot.writeString(struct.contactPerson);
      }
      if (struct.isSetContactPhoneNumber()) {
        oprot.writeString(struct.contactPhoneNumber);
      }
      if (struct.isSetRepairServiceDescription()) {
        oprot.writeString(struct.repairServiceDescription);
      }
      if (struct.isSetRepairCategoryId()) {
        oprot.writeI32(struct.repairCategoryId);
      }
      if (struct.isSetHasFeedback()) {
        oprot.writeI32(struct.hasFeedback);
      }
      if (struct.isSetUserDescription()) {
        oprot.writeString(struct.userDescription);
      }
      if (struct.isSetIsImmediate()) {
        oprot.writeI32(struct.isImmediate);
      }
      if (struct.isSetUserPersonName()) {
        oprot.writeString(struct.userPersonName);
      }
      if (struct.isSetCommunityName()) {
        oprot.writeString(struct.communityName);
      }
      if (struct.isSetEmployeePersonName()) {
        oprot.writeString(struct.employeePersonName);
      }
      if (struct.isSetProvinceName()) {
        oprot.writeString(struct.provinceName);
      }
      if (struct.isSetCityName()) {
        oprot.writeString(struct.cityName);
      }
      if (struct.isSetBuildingName()) {
        oprot.writeString(struct.buildingName);
      }
      if (struct.isSetBuildingUnitName()) {
        oprot.writeString(struct.buildingUnitName);
      }
      if (struct.isSetHouseName()) {
        oprot.writeString(struct.houseName);
      }
      if (struct.isSetFloor()) {
        oprot.writeI32(struct.floor);
      }
      if (struct.isSetRepairSource()) {
        oprot.writeI32(struct.repairSource);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TRepairService struct) throws org.apache.thrift.TException {
      // The cast needs a TTupleProtocol, as in the writer.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must be 31 to match the writer, or the mask and every value after it are read
      // wrongly.
      BitSet incoming = iprot.readBitSet(31);
      // Each set position reads its value in mask order; a clear position leaves that field as it
      // already was in this instance.
      if (incoming.get(0)) {
        struct.repairServiceId = iprot.readI64();
        // Raises bit 0 as the standard reader does.
        struct.setRepairServiceIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.serialNumber = iprot.readString();
        // No-op for a string; the non-null value read is what marks it set.
        struct.setSerialNumberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.userId = iprot.readI64();
        struct.setUserIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.communityId = iprot.readI32();
        struct.setCommunityIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.buildingId = iprot.readI32();
        struct.setBuildingIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.buildingUnitId = iprot.readI32();
        struct.setBuildingUnitIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.houseId = iprot.readI32();
        struct.setHouseIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.createTime = iprot.readI64();
        struct.setCreateTimeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.repairServiceType = iprot.readI32();
        struct.setRepairServiceTypeIsSet(true);
      }
      if (incoming.get(9)) {
        // A new category object is built and read inline from the same protocol.
        struct.repairServiceCategory = new TRepairServiceCategory();
        struct.repairServiceCategory.read(iprot);
        struct.setRepairServiceCategoryIsSet(true);
      }
      if (incoming.get(10)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(11)) {
        struct.employeeId = iprot.readI64();
        struct.setEmployeeIdIsSet(true);
      }
      if (incoming.get(12)) {
        struct.address = iprot.readString();
        struct.setAddressIsSet(true);
      }
      if (incoming.get(13)) {
        struct.reservationTime = iprot.readI64();
        struct.setReservationTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.contactPerson = iprot.readString();
        struct.setContactPersonIsSet(true);
      }
      if (incoming.get(15)) {
        struct.contactPhoneNumber = iprot.readString();
        struct.setContactPhoneNumberIsSet(true);
      }
      if (incoming.get(16)) {
        struct.repairServiceDescription = iprot.readString();
        struct.setRepairServiceDescriptionIsSet(true);
      }
      if (incoming.get(17)) {
        struct.repairCategoryId = iprot.readI32();
        struct.setRepairCategoryIdIsSet(true);
      }
      if (incoming.get(18)) {
        struct.hasFeedback = iprot.readI32();
        struct.setHasFeedbackIsSet(true);
      }
      if (incoming.get(19)) {
        struct.userDescription = iprot.readString();
        struct.setUserDescriptionIsSet(true);
      }
      if (incoming.get(20)) {
        struct.isImmediate = iprot.readI32();
        struct.setIsImmediateIsSet(true);
      }
      if (incoming.get(21)) {
        struct.userPersonName = iprot.readString();
        struct.setUserPersonNameIsSet(true);
      }
      if (incoming.get(22)) {
        struct.communityName = iprot.readString();
        struct.setCommunityNameIsSet(true);
      }
      if (incoming.get(23)) {
        struct.employeePersonName = iprot.readString();
        struct.setEmployeePersonNameIsSet(true);
      }
      if (incoming.get(24)) {
        struct.provinceName = iprot.readString();
        struct.setProvinceNameIsSet(true);
      }
      if (incoming.get(25)) {
        struct.cityName = iprot.readString();
        struct.setCityNameIsSet(true);
      }
      if (incoming.get(26)) {
        struct.buildingName = iprot.readString();
        struct.setBuildingNameIsSet(true);
      }
      if (incoming.get(27)) {
        struct.buildingUnitName = iprot.readString();
        struct.setBuildingUnitNameIsSet(true);
      }
      if (incoming.get(28)) {
        struct.houseName = iprot.readString();
        struct.setHouseNameIsSet(true);
      }
      if (incoming.get(29)) {
        struct.floor = iprot.readI32();
        struct.setFloorIsSet(true);
      }
      if (incoming.get(30)) {
        struct.repairSource = iprot.readI32();
        // Tuple reading ends here with no validate call, unlike the standard reader.
        struct.setRepairSourceIsSet(true);
      }
    }
  }

}
