/*
 * Holds one page of rule query results, four int paging values plus a list of TRule, and moves it
 * through Apache Thrift protocols. Each int has a bit in __isset_bitfield recording whether it was
 * assigned; the list counts as set whenever it is non-null. read and write look up the protocol's
 * scheme class in the static schemes map and run either the standard scheme, which writes tagged
 * fields and skips unknown ones, or the tuple scheme, which writes a presence bitset followed by
 * only the present values in fixed order. Java serialization goes through the same write and read
 * using the compact protocol.
 */
package com.alrebex.hub.cloudset.thrift;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TQueryCloudSetRuleData implements Serializable,Cloneable, Comparable<TQueryCloudSetRuleData>, TBase<TQueryCloudSetRuleData,TQueryCloudSetRuleData._Fields> {
    /**
     * Struct header passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TQueryCloudSetRuleData");
    /**
     * Field ids 1 to 4 must match the _Fields constants and the case labels in the standard
     * reader, which accepts these fields only when the incoming type byte is 8, the same code
     * given here.
     */
    private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount",(byte)8, (short)1);
    private static final TField TOTAL_PAGE_FIELD_DESC = new TField("totalPage",(byte)8, (short)2);
    private static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize",(byte)8, (short)3);
    private static final TField CURR_PAGE_FIELD_DESC = new TField("currPage",(byte)8, (short)4);
    /**
     * Id 5 with type 15, the list type code that the standard reader checks before calling
     * readListBegin.
     */
    private static final TField DATA_LIST_FIELD_DESC = new TField("dataList",(byte)15, (short)5);
    /**
     * Keyed by scheme class and filled once in the static block; read and write fetch a factory
     * from it and get a fresh scheme object on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * The public ints can be assigned directly, but doing so leaves their isset bit unchanged, so
     * isSetTotalCount and the tuple writer still see the old presence state.
     */
    public int totalCount;
    public int totalPage;
    public int pageSize;
    public int currPage;
    /**
     * Null means absent: it is left out of the standard encoding and reported as unset.
     */
    public List<TRule> dataList;
    /**
     * Bit positions inside __isset_bitfield; for example, with totalCount and pageSize set the
     * byte holds bits 0 and 2, which is 5.
     */
    private static final int __TOTALCOUNT_ISSET_ID = 0;
    private static final int __TOTALPAGE_ISSET_ID = 1;
    private static final int __PAGESIZE_ISSET_ID = 2;
    private static final int __CURRPAGE_ISSET_ID = 3;
    /**
     * Only bits 0 to 3 are used, one per int field; the list has no bit.
     */
    private byte __isset_bitfield = 0;
    /**
     * Built in the static block, then made unmodifiable.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public TQueryCloudSetRuleData() {
    }

    /**
     * Copies the isset byte as a whole, so each field keeps exactly the presence state it had in
     * other.
     */
    public TQueryCloudSetRuleData(TQueryCloudSetRuleData other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.totalCount = other.totalCount;
        this.totalPage = other.totalPage;
        this.pageSize = other.pageSize;
        this.currPage = other.currPage;
        // Deep copy: every rule is copied through the TRule copy constructor into a new list, so
        // later edits to either object's rules do not affect the other. A null list in other stays
        // null here.
        if (other.isSetDataList()) {
            List<TRule> copiedList = new ArrayList<>(other.dataList.size());
            for (TRule rule : other.dataList) {
                copiedList.add(new TRule(rule));
            }
            this.dataList = copiedList;
        }
    }

    /**
     * Marks all four ints as set; the list reference is stored as given and shared with the
     * caller, and a null argument leaves the list unset.
     */
    public TQueryCloudSetRuleData(int totalCount, int totalPage, int pageSize, int currPage, List<TRule> dataList) {
        this();
        this.totalCount = totalCount;
        setTotalCountIsSet(true);
        this.totalPage = totalPage;
        setTotalPageIsSet(true);
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        this.currPage = currPage;
        setCurrPageIsSet(true);
        this.dataList = dataList;
    }

    /**
     * Returns a fully independent copy through the copy constructor above.
     */
    public TQueryCloudSetRuleData deepCopy() {
        return new TQueryCloudSetRuleData(this);
    }

    /**
     * Returns the object to its freshly constructed state: every isset bit cleared, ints zero,
     * list null.
     */
    public void clear() {
        setTotalCountIsSet(false);
        this.totalCount = 0;
        setTotalPageIsSet(false);
        this.totalPage = 0;
        setPageSizeIsSet(false);
        this.pageSize = 0;
        setCurrPageIsSet(false);
        this.currPage = 0;
        this.dataList = null;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Like every int setter here, stores the value and sets its isset bit, then returns this so
     * calls can be chained.
     */
    public TQueryCloudSetRuleData setTotalCount(int total_count) {
        this.totalCount = total_count;
        setTotalCountIsSet(true);
        return this;
    }

    /**
     * Clears only the isset bit. The old value stays in the field and is still returned by
     * getTotalCount and used by equals, hashCode, toString and the standard writer.
     */
    public void unsetTotalCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __TOTALCOUNT_ISSET_ID);
    }

    public boolean isSetTotalCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __TOTALCOUNT_ISSET_ID);
    }

    /**
     * EncodingUtils.setBit sets or clears one bit of the byte; true on bit 0 turns 0 into 1.
     */
    public void setTotalCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __TOTALCOUNT_ISSET_ID, value);
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public TQueryCloudSetRuleData setTotalPage(int page) {
        this.totalPage = page;
        setTotalPageIsSet(true);
        return this;
    }

    public void unsetTotalPage() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __TOTALPAGE_ISSET_ID);
    }

    public boolean isSetTotalPage() {
        return EncodingUtils.testBit(this.__isset_bitfield, __TOTALPAGE_ISSET_ID);
    }

    public void setTotalPageIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __TOTALPAGE_ISSET_ID, value);
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public TQueryCloudSetRuleData setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        return this;
    }

    public void unsetPageSize() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __PAGESIZE_ISSET_ID);
    }

    public boolean isSetPageSize() {
        return EncodingUtils.testBit(this.__isset_bitfield, __PAGESIZE_ISSET_ID);
    }

    public void setPageSizeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __PAGESIZE_ISSET_ID, value);
    }

    public int getCurrPage() {
        return this.currPage;
    }

    public TQueryCloudSetRuleData setCurrPage(int currpage) {
        this.currPage = currpage;
        setCurrPageIsSet(true);
        return this;
    }

    public void unsetCurrPage() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __CURRPAGE_ISSET_ID);
    }

    public boolean isSetCurrPage() {
        return EncodingUtils.testBit(this.__isset_bitfield, __CURRPAGE_ISSET_ID);
    }

    public void setCurrPageIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __CURRPAGE_ISSET_ID, value);
    }

    /**
     * Returns 0 for both a null list and an empty one, so this cannot tell absent from empty.
     */
    public int getDataListSize() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    /**
     * Gives null, not an empty iterator, when the list is absent, so callers must check before
     * looping.
     */
    public Iterator<TRule> getDataListIterator() {
        return this.dataList == null ? null : this.dataList.iterator();
    }

    /**
     * Creates the list on first use, which also marks the field as set.
     */
    public void addToDataList(TRule elem) {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }

        this.dataList.add(elem);
    }

    public List<TRule> getDataList() {
        return this.dataList;
    }

    /**
     * Stores the reference without copying; passing null unsets the field.
     */
    public TQueryCloudSetRuleData setDataList(List<TRule> rulelist) {
        this.dataList = rulelist;
        return this;
    }

    public void unsetDataList() {
        this.dataList = null;
    }

    public boolean isSetDataList() {
        return this.dataList != null;
    }

    /**
     * Passing true does nothing, since presence comes only from a non-null list; false drops the
     * list.
     */
    public void setDataListIsSet(boolean value) {
        if (!value) {
            this.dataList = null;
        }

    }

    /**
     * Generic setter keyed by _Fields: null unsets the field, while a non-null value for an int
     * field must be an Integer or the cast throws ClassCastException. The list cast is unchecked,
     * so wrong element types surface only when elements are used.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case TOTAL_COUNT:
                if (value == null) {
                    this.unsetTotalCount();
                } else {
                    this.setTotalCount((Integer)value);
                }
                break;
            case TOTAL_PAGE:
                if (value == null) {
                    this.unsetTotalPage();
                } else {
                    this.setTotalPage((Integer)value);
                }
                break;
            case PAGE_SIZE:
                if (value == null) {
                    this.unsetPageSize();
                } else {
                    this.setPageSize((Integer)value);
                }
                break;
            case CURR_PAGE:
                if (value == null) {
                    this.unsetCurrPage();
                } else {
                    this.setCurrPage((Integer)value);
                }
                break;
            case DATA_LIST:
                if (value == null) {
                    this.unsetDataList();
                } else {
                    this.setDataList((List)value);
                }
        }

    }

    /**
     * Boxes and returns the current value even when its isset bit is clear; a null field makes the
     * switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case TOTAL_COUNT:
                return this.getTotalCount();
            case TOTAL_PAGE:
                return this.getTotalPage();
            case PAGE_SIZE:
                return this.getPageSize();
            case CURR_PAGE:
                return this.getCurrPage();
            case DATA_LIST:
                return this.getDataList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before dispatching to the per-field
     * presence check.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TOTAL_COUNT:
                    return this.isSetTotalCount();
                case TOTAL_PAGE:
                    return this.isSetTotalPage();
                case PAGE_SIZE:
                    return this.isSetPageSize();
                case CURR_PAGE:
                    return this.isSetCurrPage();
                case DATA_LIST:
                    return this.isSetDataList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only instances of this class and passes them to the typed overload.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof TQueryCloudSetRuleData ? this.equals((TQueryCloudSetRuleData)that) : false);
    }

    /**
     * The four ints are always compared by value and their isset bits are ignored, so an object
     * after clear() equals a freshly constructed one. The list must be present on both sides or
     * absent on both, and when present it is compared with List.equals, which relies on
     * TRule.equals.
     */
    public boolean equals(TQueryCloudSetRuleData that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags for each int are constant true, so the mismatch branch never
            // returns and only the value comparison decides.
            boolean this_present_totalCount = true;
            boolean that_present_totalCount = true;
            if (this_present_totalCount || that_present_totalCount) {
                if (!this_present_totalCount || !that_present_totalCount) {
                    return false;
                }

                if (this.totalCount != that.totalCount) {
                    return false;
                }
            }

            boolean this_present_totalPage = true;
            boolean that_present_totalPage = true;
            if (this_present_totalPage || that_present_totalPage) {
                if (!this_present_totalPage || !that_present_totalPage) {
                    return false;
                }

                if (this.totalPage != that.totalPage) {
                    return false;
                }
            }

            boolean this_present_pageSize = true;
            boolean that_present_pageSize = true;
            if (this_present_pageSize || that_present_pageSize) {
                if (!this_present_pageSize || !that_present_pageSize) {
                    return false;
                }

                if (this.pageSize != that.pageSize) {
                    return false;
                }
            }

            boolean this_present_currPage = true;
            boolean that_present_currPage = true;
            if (this_present_currPage || that_present_currPage) {
                if (!this_present_currPage || !that_present_currPage) {
                    return false;
                }

                if (this.currPage != that.currPage) {
                    return false;
                }
            }

            // Only the list's presence is taken from the objects themselves.
            boolean this_present_dataList = this.isSetDataList();
            boolean that_present_dataList = that.isSetDataList();
            if (this_present_dataList || that_present_dataList) {
                if (!this_present_dataList || !that_present_dataList) {
                    return false;
                }

                if (!this.dataList.equals(that.dataList)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Hashes a list of presence flags and values built in the same field order that equals checks,
     * so objects that are equal get the same hash; isset bits are never read here.
     */
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_totalCount = true;
        list.add(present_totalCount);
        if (present_totalCount) {
            list.add(this.totalCount);
        }

        boolean present_totalPage = true;
        list.add(present_totalPage);
        if (present_totalPage) {
            list.add(this.totalPage);
        }

        boolean present_pageSize = true;
        list.add(present_pageSize);
        if (present_pageSize) {
            list.add(this.pageSize);
        }

        boolean present_currPage = true;
        list.add(present_currPage);
        if (present_currPage) {
            list.add(this.currPage);
        }

        // An absent list adds only false, so null and present lists hash differently.
        boolean present_dataList = this.isSetDataList();
        list.add(present_dataList);
        if (present_dataList) {
            list.add(this.dataList);
        }

        return list.hashCode();
    }

    /**
     * Orders by class name first, then by each field in id order: presence comes first, with unset
     * before set because false sorts below true, and the value is compared only when both are set.
     * For example, an object whose totalCount is unset sorts before one whose totalCount is set to
     * 5, whatever the other fields hold.
     */
    public int compareTo(TQueryCloudSetRuleData other) {
        // A null other throws NullPointerException here.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTotalCount()).compareTo(other.isSetTotalCount());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTotalCount()) {
                    lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTotalPage()).compareTo(other.isSetTotalPage());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTotalPage()) {
                        lastComparison = TBaseHelper.compareTo(this.totalPage, other.totalPage);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPageSize()).compareTo(other.isSetPageSize());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetPageSize()) {
                            lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetCurrPage()).compareTo(other.isSetCurrPage());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetCurrPage()) {
                                lastComparison = TBaseHelper.compareTo(this.currPage, other.currPage);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetDataList()).compareTo(other.isSetDataList());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetDataList()) {
                                    // List ordering is delegated to TBaseHelper, which needs TRule
                                    // to be comparable as well.
                                    lastComparison = TBaseHelper.compareTo(this.dataList, other.dataList);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for ids outside 1 to 5.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Does not clear the object first, so fields missing from the input keep their previous values
     * and isset bits. A protocol whose scheme class is not registered makes get return null and
     * the call fail.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * The scheme chosen here decides whether unset ints are written: the standard scheme writes
     * all four, the tuple scheme only the set ones.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all four ints whatever their isset bits say, so an unset field shows its leftover
     * value; the first flag is always false after the first field, so every separator is appended.
     * An example result is TQueryCloudSetRuleData(totalCount:3, totalPage:1, pageSize:10,
     * currPage:1, dataList:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TQueryCloudSetRuleData(");
        boolean first = true;
        sb.append("totalCount:");
        sb.append(this.totalCount);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("totalPage:");
        sb.append(this.totalPage);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("pageSize:");
        sb.append(this.pageSize);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("currPage:");
        sb.append(this.currPage);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("dataList:");
        if (this.dataList == null) {
            sb.append("null");
        } else {
            sb.append(this.dataList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so any mix of set and unset fields passes; the standard scheme calls it after
     * reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * The whole Java-serialized form is the Thrift compact encoding, with no default field data,
     * so readObject must read exactly what this writes.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Starts from no bits set so that only fields found in the stream are marked present.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory per supported scheme; read and write can serve no other scheme.
        schemes.put(StandardScheme.class, new TQueryCloudSetRuleDataStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TQueryCloudSetRuleDataTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Per-field metadata keyed by the same constants and names as _Fields, each int described
        // by value type 8.
        tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.TOTAL_PAGE, new FieldMetaData("totalPage", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CURR_PAGE, new FieldMetaData("currPage", (byte)3, new FieldValueMetaData((byte)8)));
        // Describes the list as holding TRule structs.
        tmpMap.put(_Fields.DATA_LIST, new FieldMetaData("dataList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TRule.class))));
        // Exposes the map read-only and registers it globally under this class for Thrift's
        // metadata lookups.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TQueryCloudSetRuleData.class, metaDataMap);
    }

    /**
     * Links each field's wire id to its name; the ids must stay in step with the field descriptors
     * and both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        TOTAL_COUNT((short)1, "totalCount"),
        TOTAL_PAGE((short)2, "totalPage"),
        PAGE_SIZE((short)3, "pageSize"),
        CURR_PAGE((short)4, "currPage"),
        DATA_LIST((short)5, "dataList");

        /**
         * Filled in the static block below once all constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Its cases must list the same ids as the constants above, since fieldForId goes through
         * it.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TOTAL_COUNT;
                case 2:
                    return TOTAL_PAGE;
                case 3:
                    return PAGE_SIZE;
                case 4:
                    return CURR_PAGE;
                case 5:
                    return DATA_LIST;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException naming the id when findByThriftId returns null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive name lookup that returns null for an unknown name.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after every constant has been constructed, so every name is in byName before
            // any lookup.
            Iterator fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                _Fields field = (_Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TQueryCloudSetRuleDataTupleSchemeFactory implements SchemeFactory {
        private TQueryCloudSetRuleDataTupleSchemeFactory() {
        }

        public TQueryCloudSetRuleData.TQueryCloudSetRuleDataTupleScheme getScheme() {
            return new TQueryCloudSetRuleData.TQueryCloudSetRuleDataTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, so writer and reader must agree on the five fields and their
     * order; any change to the field list breaks reading of older data.
     */
    private static class TQueryCloudSetRuleDataTupleScheme extends TupleScheme<TQueryCloudSetRuleData> {
        private TQueryCloudSetRuleDataTupleScheme() {
        }

        public void write(TProtocol prot, TQueryCloudSetRuleData struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for the field whose id is i + 1.
            BitSet optionals = new BitSet();
            if (struct.isSetTotalCount()) {
                optionals.set(0);
            }

            if (struct.isSetTotalPage()) {
                optionals.set(1);
            }

            if (struct.isSetPageSize()) {
                optionals.set(2);
            }

            if (struct.isSetCurrPage()) {
                optionals.set(3);
            }

            if (struct.isSetDataList()) {
                optionals.set(4);
            }

            // The bitset is written first, so the reader learns which values follow before reading
            // any.
            oprot.writeBitSet(optionals, 5);
            // Only set fields are written, in id order; with just totalCount and the list set,
            // bits 0 and 4 go out, then one i32, then the list.
            if (struct.isSetTotalCount()) {
                oprot.writeI32(struct.totalCount);
            }

            if (struct.isSetTotalPage()) {
                oprot.writeI32(struct.totalPage);
            }

            if (struct.isSetPageSize()) {
                oprot.writeI32(struct.pageSize);
            }

            if (struct.isSetCurrPage()) {
                oprot.writeI32(struct.currPage);
            }

            if (struct.isSetDataList()) {
                // The list goes out as a bare i32 count followed by each rule in its own encoding,
                // with no list header.
                oprot.writeI32(struct.dataList.size());
                Iterator ruleIterator = struct.dataList.iterator();

                while(ruleIterator.hasNext()) {
                    TRule rule = (TRule)ruleIterator.next();
                    rule.write(oprot);
                }
            }

        }

        /**
         * Mirrors write in the same order; fields whose bit is clear are left as they were in the
         * target object.
         */
        public void read(TProtocol prot, TQueryCloudSetRuleData struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.totalCount = iprot.readI32();
                struct.setTotalCountIsSet(true);
            }

            if (incoming.get(1)) {
                struct.totalPage = iprot.readI32();
                struct.setTotalPageIsSet(true);
            }

            if (incoming.get(2)) {
                struct.pageSize = iprot.readI32();
                struct.setPageSizeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.currPage = iprot.readI32();
                struct.setCurrPageIsSet(true);
            }

            if (incoming.get(4)) {
                // The element type is fixed at 12 and the count comes from the i32; a negative
                // count makes the ArrayList constructor throw IllegalArgumentException.
                TList ruleList = new TList((byte)12, iprot.readI32());
                struct.dataList = new ArrayList(ruleList.size);

                for(int i = 0; i < ruleList.size; ++i) {
                    TRule rule = new TRule();
                    rule.read(iprot);
                    struct.dataList.add(rule);
                }

                // Has no effect here because the list was already assigned a non-null value.
                struct.setDataListIsSet(true);
            }

        }
    }

    private static class TQueryCloudSetRuleDataStandardSchemeFactory implements SchemeFactory {
        private TQueryCloudSetRuleDataStandardSchemeFactory() {
        }

        public TQueryCloudSetRuleData.TQueryCloudSetRuleDataStandardScheme getScheme() {
            return new TQueryCloudSetRuleData.TQueryCloudSetRuleDataStandardScheme();
        }
    }

    /**
     * Tagged encoding: every field carries its id and type, so fields may arrive in any order and
     * unknown ones can be skipped.
     */
    private static class TQueryCloudSetRuleDataStandardScheme extends StandardScheme<TQueryCloudSetRuleData> {
        private TQueryCloudSetRuleDataStandardScheme() {
        }

        /**
         * Reads field headers until the stop field of type 0 arrives; a repeated id overwrites the
         * earlier value.
         */
        public void read(TProtocol iprot, TQueryCloudSetRuleData struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 ends the struct, so the reader closes it and runs validate before
                // returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A known id with an unexpected type is skipped instead of failing,
                        // leaving that field untouched.
                        if (schemeField.type == 8) {
                            struct.totalCount = iprot.readI32();
                            struct.setTotalCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.totalPage = iprot.readI32();
                            struct.setTotalPageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.pageSize = iprot.readI32();
                            struct.setPageSizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.currPage = iprot.readI32();
                            struct.setCurrPageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 15) {
                            // A fresh list replaces any existing one, sized from the list header's
                            // count.
                            TList ruleList = iprot.readListBegin();
                            struct.dataList = new ArrayList(ruleList.size);

                            for(int i = 0; i < ruleList.size; ++i) {
                                TRule rule = new TRule();
                                rule.read(iprot);
                                struct.dataList.add(rule);
                            }

                            iprot.readListEnd();
                            struct.setDataListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know are skipped, so data that carries extra fields
                    // still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field, read or skipped, is closed before the next header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes all four ints even when their bits are clear, so a reader on the other side marks
         * them set; after clear() this sends four zeros that arrive as set zeros.
         */
        public void write(TProtocol oprot, TQueryCloudSetRuleData struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TQueryCloudSetRuleData.STRUCT_DESC);
            oprot.writeFieldBegin(TQueryCloudSetRuleData.TOTAL_COUNT_FIELD_DESC);
            oprot.writeI32(struct.totalCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TQueryCloudSetRuleData.TOTAL_PAGE_FIELD_DESC);
            oprot.writeI32(struct.totalPage);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TQueryCloudSetRuleData.PAGE_SIZE_FIELD_DESC);
            oprot.writeI32(struct.pageSize);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TQueryCloudSetRuleData.CURR_PAGE_FIELD_DESC);
            oprot.writeI32(struct.currPage);
            oprot.writeFieldEnd();
            // An absent list is left out entirely, so a reader keeps whatever list it already had.
            if (struct.dataList != null) {
                oprot.writeFieldBegin(TQueryCloudSetRuleData.DATA_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.dataList.size()));
                Iterator ruleIterator = struct.dataList.iterator();

                while(ruleIterator.hasNext()) {
                    TRule rule = (TRule)ruleIterator.next();
                    rule.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop field tells the reader's loop to end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
