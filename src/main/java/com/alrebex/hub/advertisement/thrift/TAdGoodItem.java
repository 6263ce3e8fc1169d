/*
 * Holds one goods entry (a long id, a code string, two int prices, a photo string and a name
 * string) and moves it in and out of Apache Thrift. Values live in public fields. The three
 * primitive fields record whether they were assigned in bit flags of __isset_bitfield, while the
 * three strings count as set when they are non-null. read and write look up the protocol's scheme
 * class in the static schemes map and hand the struct to one of two schemes. The standard scheme
 * tags each field with its id and type; the tuple scheme sends a six-bit presence mask followed by
 * the present values. Java serialization reuses the same path through the compact protocol.
 */
package com.alrebex.hub.advertisement.thrift;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TAdGoodItem implements Serializable, Cloneable, Comparable<TAdGoodItem>, TBase<TAdGoodItem, TAdGoodItem._Fields> {
    /**
     * Struct name emitted by the standard scheme at writeStructBegin; the descriptors below pair
     * each wire field id with its Thrift type, and the standard read checks those same ids and
     * types before storing a value.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TAdGoodItem");

    /**
     * Ids 1 to 6 must stay in step with _Fields, findByThriftId and the case labels in the
     * standard scheme's read; changing one without the others makes data written under the old id
     * land in the wrong field or be skipped.
     */
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", TType.I64, (short)1);
    private static final TField SKU_CODE_FIELD_DESC = new TField("skuCode", TType.STRING, (short)2);
    private static final TField ORIGIN_PRICE_FIELD_DESC = new TField("originPrice", TType.I32, (short)3);
    private static final TField SALE_PRICE_FIELD_DESC = new TField("salePrice", TType.I32, (short)4);
    private static final TField PHOTO_FIELD_DESC = new TField("photo", TType.STRING, (short)5);
    private static final TField GOOD_NAME_FIELD_DESC = new TField("goodName", TType.STRING, (short)6);

    /**
     * Keyed by the IScheme class a TProtocol reports from getScheme(). read and write do a plain
     * get on this map, so a protocol reporting any other scheme class gets null and fails with a
     * NullPointerException before any bytes move.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new TAdGoodItemStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TAdGoodItemTupleSchemeFactory());
    }

    /**
     * 商品ID
     */
    public long skuId;
    /**
     * 商品SKU编码
     */
    public String skuCode;
    /**
     * Primitive, so an unassigned value reads as 0; whether it was assigned is tracked by bit 1 of
     * __isset_bitfield, not by the value itself.
     */
    public int originPrice;
    /**
     * Tracked by bit 2 of __isset_bitfield; like originPrice, 0 may mean either "never set" or
     * "set to zero", and only isSetSalePrice tells them apart.
     */
    public int salePrice;
    /**
     * 商品图片地址
     */
    public String photo;
    /**
     * 商品名称
     */
    public String goodName;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 商品ID
         */
        SKU_ID((short)1, "skuId"),
        /**
         * 商品SKU编码
         */
        SKU_CODE((short)2, "skuCode"),
        /**
         * Has no doc comment, unlike its neighbours; its wire id 3 and name "originPrice" are what
         * findByThriftId and findByName resolve.
         */
        ORIGIN_PRICE((short)3, "originPrice"),
        SALE_PRICE((short)4, "salePrice"),
        /**
         * 商品图片地址
         */
        PHOTO((short)5, "photo"),
        /**
         * 商品名称
         */
        GOOD_NAME((short)6, "goodName");

        /**
         * Filled once in the static block below from every constant's wire name, so findByName is
         * a single hash lookup; a name with no match returns null rather than throwing.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Turns the numeric id read off the wire into a constant; unknown ids return null,
            // which lets fieldForId callers treat unrecognised ids as absent instead of failing.
            switch(fieldId) {
                case 1: // SKU_ID
                    return SKU_ID;
                case 2: // SKU_CODE
                    return SKU_CODE;
                case 3: // ORIGIN_PRICE
                    return ORIGIN_PRICE;
                case 4: // SALE_PRICE
                    return SALE_PRICE;
                case 5: // PHOTO
                    return PHOTO;
                case 6: // GOOD_NAME
                    return GOOD_NAME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, for callers that treat an unknown id as an error: id
            // 7, for example, throws IllegalArgumentException with the message "Field 7 doesn't
            // exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Short wire id and textual name given at declaration; both are final, so each constant's
         * identity never changes after class loading.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __SKUID_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield: skuId uses bit 0, originPrice bit 1, salePrice bit 2.
     * The string fields need no bit because null already means unset.
     */
    private static final int __ORIGINPRICE_ISSET_ID = 1;
    private static final int __SALEPRICE_ISSET_ID = 2;
    /**
     * One byte holds up to eight flags; with three in use, an item whose primitives were all
     * assigned holds 7 (binary 111). The copy constructor copies it as a whole and readObject
     * resets it to 0 before reading.
     */
    private byte __isset_bitfield = 0;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in _Fields declaration order. All six entries use DEFAULT
        // requirement, so no field is mandatory, which is why validate has nothing to enforce.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SKU_CODE, new FieldMetaData("skuCode", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORIGIN_PRICE, new FieldMetaData("originPrice", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SALE_PRICE, new FieldMetaData("salePrice", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PHOTO, new FieldMetaData("photo", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.GOOD_NAME, new FieldMetaData("goodName", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        // Wrapped read-only before publishing, then registered with FieldMetaData under this class
        // so metadata lookups by class find the same map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TAdGoodItem.class, metaDataMap);
    }

    /**
     * Leaves strings null, numbers 0 and all isset bits clear, so every isSet method reports false
     * until a setter or a read runs.
     */
    public TAdGoodItem() {
    }

    public TAdGoodItem(
            long skuId,
            String skuCode,
            int originPrice,
            int salePrice,
            String photo,
            String goodName) {
        // Marks all three primitives as set even when the arguments are 0. The strings count as
        // set only if the arguments are non-null, since their set state is derived from nullness.
        this();
        this.skuId = skuId;
        setSkuIdIsSet(true);
        this.skuCode = skuCode;
        this.originPrice = originPrice;
        setOriginPriceIsSet(true);
        this.salePrice = salePrice;
        setSalePriceIsSet(true);
        this.photo = photo;
        this.goodName = goodName;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TAdGoodItem(TAdGoodItem other) {
        // Copying the whole bitfield first carries over exactly which primitives were assigned.
        // Strings are copied by reference when non-null, which is enough because Java strings are
        // immutable.
        __isset_bitfield = other.__isset_bitfield;
        this.skuId = other.skuId;
        if (other.isSetSkuCode()) {
            this.skuCode = other.skuCode;
        }
        this.originPrice = other.originPrice;
        this.salePrice = other.salePrice;
        if (other.isSetPhoto()) {
            this.photo = other.photo;
        }
        if (other.isSetGoodName()) {
            this.goodName = other.goodName;
        }
    }

    /**
     * Returns an independent item through the copy constructor, so later setter calls on either
     * object do not affect the other.
     */
    public TAdGoodItem deepCopy() {
        return new TAdGoodItem(this);
    }

    @Override
    public void clear() {
        // Puts every field back to its unset state, matching a freshly built item: for primitives
        // the bit is cleared and the value zeroed, and strings become null.
        setSkuIdIsSet(false);
        this.skuId = 0;
        this.skuCode = null;
        setOriginPriceIsSet(false);
        this.originPrice = 0;
        setSalePriceIsSet(false);
        this.salePrice = 0;
        this.photo = null;
        this.goodName = null;
    }

    /**
     * 商品ID
     */
    public long getSkuId() {
        return this.skuId;
    }

    /**
     * 商品ID
     */
    public TAdGoodItem setSkuId(long skuId) {
        // Assigning through the setter also raises bit 0, so isSetSkuId becomes true even for 0.
        // It returns this so calls can be chained.
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        // Clears only the flag and keeps the old value, so getSkuId still returns it while
        // isSetSkuId reports false. The tuple scheme then omits the field, but the standard scheme
        // writes skuId regardless.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SKUID_ISSET_ID);
    }

    /**
     * Returns true if field skuId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSkuId() {
        // True only after a setter, the all-fields constructor, a copy of a set item or a read
        // that found field 1 with type I64.
        return EncodingUtils.testBit(__isset_bitfield, __SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        // Lets the read paths and unset helpers flip the flag without touching the value, which is
        // why value and flag can disagree.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SKUID_ISSET_ID, value);
    }

    /**
     * 商品SKU编码
     */
    public String getSkuCode() {
        return this.skuCode;
    }

    /**
     * 商品SKU编码
     */
    public TAdGoodItem setSkuCode(String skuCode) {
        this.skuCode = skuCode;
        return this;
    }

    public void unsetSkuCode() {
        this.skuCode = null;
    }

    /**
     * Returns true if field skuCode is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSkuCode() {
        // Any non-null string, whatever its contents, counts as set; only null means absent.
        return this.skuCode != null;
    }

    public void setSkuCodeIsSet(boolean value) {
        // Passing true does nothing, because a string field cannot be marked set without a value;
        // only false has an effect, nulling the field.
        if (!value) {
            this.skuCode = null;
        }
    }

    public int getOriginPrice() {
        // Returns 0 when never assigned; call isSetOriginPrice to tell that apart from an assigned
        // zero.
        return this.originPrice;
    }

    public TAdGoodItem setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
        // Raising bit 1 here is what makes the tuple scheme include this field; assigning the
        // public field directly skips that step.
        setOriginPriceIsSet(true);
        return this;
    }

    public void unsetOriginPrice() {
        // Clears bit 1 but keeps the number, which the standard scheme and equals still use.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ORIGINPRICE_ISSET_ID);
    }

    /**
     * Returns true if field originPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOriginPrice() {
        return EncodingUtils.testBit(__isset_bitfield, __ORIGINPRICE_ISSET_ID);
    }

    public void setOriginPriceIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORIGINPRICE_ISSET_ID, value);
    }

    public int getSalePrice() {
        return this.salePrice;
    }

    public TAdGoodItem setSalePrice(int salePrice) {
        this.salePrice = salePrice;
        // Raises bit 2 so the tuple scheme sends the price and compareTo considers its value.
        setSalePriceIsSet(true);
        return this;
    }

    public void unsetSalePrice() {
        // Clears bit 2 only; the stored price stays and still takes part in equals, hashCode and
        // toString.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SALEPRICE_ISSET_ID);
    }

    /**
     * Returns true if field salePrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSalePrice() {
        return EncodingUtils.testBit(__isset_bitfield, __SALEPRICE_ISSET_ID);
    }

    public void setSalePriceIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SALEPRICE_ISSET_ID, value);
    }

    /**
     * 商品图片地址
     */
    public String getPhoto() {
        return this.photo;
    }

    /**
     * 商品图片地址
     */
    public TAdGoodItem setPhoto(String photo) {
        // Passing null has the same effect as unsetPhoto, since the set state of this field is its
        // non-nullness.
        this.photo = photo;
        return this;
    }

    public void unsetPhoto() {
        this.photo = null;
    }

    /**
     * Returns true if field photo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPhoto() {
        return this.photo != null;
    }

    public void setPhotoIsSet(boolean value) {
        // A true argument has no effect; a photo becomes set only by assigning a non-null string.
        if (!value) {
            this.photo = null;
        }
    }

    /**
     * 商品名称
     */
    public String getGoodName() {
        return this.goodName;
    }

    /**
     * 商品名称
     */
    public TAdGoodItem setGoodName(String goodName) {
        // Passing null unsets the name; the standard scheme then omits field 6 on write.
        this.goodName = goodName;
        return this;
    }

    public void unsetGoodName() {
        this.goodName = null;
    }

    /**
     * Returns true if field goodName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodName() {
        return this.goodName != null;
    }

    public void setGoodNameIsSet(boolean value) {
        // As with the other string fields, only false has an effect.
        if (!value) {
            this.goodName = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter for reflective callers. null unsets the field; any other value is cast to
        // the field's boxed type, so an Integer passed for SKU_ID throws ClassCastException. The
        // typed setter then stores the value and raises the isset bit where there is one.
        switch (field) {
        case SKU_ID:
            if (value == null) {
                unsetSkuId();
            } else {
                setSkuId((Long)value);
            }
            break;

        case SKU_CODE:
            if (value == null) {
                unsetSkuCode();
            } else {
                setSkuCode((String)value);
            }
            break;

        case ORIGIN_PRICE:
            if (value == null) {
                unsetOriginPrice();
            } else {
                setOriginPrice((Integer)value);
            }
            break;

        case SALE_PRICE:
            if (value == null) {
                unsetSalePrice();
            } else {
                setSalePrice((Integer)value);
            }
            break;

        case PHOTO:
            if (value == null) {
                unsetPhoto();
            } else {
                setPhoto((String)value);
            }
            break;

        case GOOD_NAME:
            if (value == null) {
                unsetGoodName();
            } else {
                setGoodName((String)value);
            }
            break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitives come back boxed whether or not their isset bit is raised, so an unassigned
        // originPrice returns Integer 0, not null.
        switch (field) {
        case SKU_ID:
            return getSkuId();

        case SKU_CODE:
            return getSkuCode();

        case ORIGIN_PRICE:
            return getOriginPrice();

        case SALE_PRICE:
            return getSalePrice();

        case PHOTO:
            return getPhoto();

        case GOOD_NAME:
            return getGoodName();

        }
        // Not reached for the six current constants; a null field already fails at the switch with
        // a NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
        // before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case SKU_ID:
            return isSetSkuId();
        case SKU_CODE:
            return isSetSkuCode();
        case ORIGIN_PRICE:
            return isSetOriginPrice();
        case SALE_PRICE:
            return isSetSalePrice();
        case PHOTO:
            return isSetPhoto();
        case GOOD_NAME:
            return isSetGoodName();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Delegates to the typed overload only for TAdGoodItem instances; any other type, or null,
        // is unequal.
        if (that == null)
            return false;
        if (that instanceof TAdGoodItem)
            return this.equals((TAdGoodItem)that);
        return false;
    }

    public boolean equals(TAdGoodItem that) {
        if (that == null)
            return false;

        // Presence for each primitive field is fixed at true, so equals compares their values and
        // ignores the isset bits: two items both holding skuId 0 are equal even if only one had it
        // assigned.
        boolean this_present_skuId = true;
        boolean that_present_skuId = true;
        if (this_present_skuId || that_present_skuId) {
            if (!(this_present_skuId && that_present_skuId))
                return false;
            if (this.skuId != that.skuId)
                return false;
        }

        // A string field is present only when non-null. One null and one non-null makes the items
        // unequal, while two nulls leave that field equal; the equals call on the next lines runs
        // only when both sides are non-null.
        boolean this_present_skuCode = true && this.isSetSkuCode();
        boolean that_present_skuCode = true && that.isSetSkuCode();
        if (this_present_skuCode || that_present_skuCode) {
            if (!(this_present_skuCode && that_present_skuCode))
                return false;
            if (!this.skuCode.equals(that.skuCode))
                return false;
        }

        boolean this_present_originPrice = true;
        boolean that_present_originPrice = true;
        if (this_present_originPrice || that_present_originPrice) {
            if (!(this_present_originPrice && that_present_originPrice))
                return false;
            if (this.originPrice != that.originPrice)
                return false;
        }

        boolean this_present_salePrice = true;
        boolean that_present_salePrice = true;
        if (this_present_salePrice || that_present_salePrice) {
            if (!(this_present_salePrice && that_present_salePrice))
                return false;
            if (this.salePrice != that.salePrice)
                return false;
        }

        boolean this_present_photo = true && this.isSetPhoto();
        boolean that_present_photo = true && that.isSetPhoto();
        if (this_present_photo || that_present_photo) {
            if (!(this_present_photo && that_present_photo))
                return false;
            if (!this.photo.equals(that.photo))
                return false;
        }

        boolean this_present_goodName = true && this.isSetGoodName();
        boolean that_present_goodName = true && that.isSetGoodName();
        if (this_present_goodName || that_present_goodName) {
            if (!(this_present_goodName && that_present_goodName))
                return false;
            if (!this.goodName.equals(that.goodName))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same presence rule as equals (a flag, then the value when present), so items
        // equal under equals hash alike. For example, skuId 5 with prices 0 and all strings null
        // gives the list [true, 5L, false, true, 0, true, 0, false, false].
        List<Object> list = new ArrayList<Object>();

        boolean present_skuId = true;
        list.add(present_skuId);
        if (present_skuId)
            list.add(skuId);

        boolean present_skuCode = true && (isSetSkuCode());
        list.add(present_skuCode);
        if (present_skuCode)
            list.add(skuCode);

        boolean present_originPrice = true;
        list.add(present_originPrice);
        if (present_originPrice)
            list.add(originPrice);

        boolean present_salePrice = true;
        list.add(present_salePrice);
        if (present_salePrice)
            list.add(salePrice);

        boolean present_photo = true && (isSetPhoto());
        list.add(present_photo);
        if (present_photo)
            list.add(photo);

        boolean present_goodName = true && (isSetGoodName());
        list.add(present_goodName);
        if (present_goodName)
            list.add(goodName);

        return list.hashCode();
    }

    @Override
    public int compareTo(TAdGoodItem other) {
        // If the classes differ, the items are ordered by class name before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Ordering walks the fields in id order, and the first difference decides. For each field,
        // isset flags are compared first: unset sorts before set, because Boolean false is less
        // than true. Values are compared only when both sides are set. Primitives here use their
        // isset bits, unlike equals.
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For strings the flag is non-nullness, so an item with a null skuCode sorts before one
        // with any code.
        lastComparison = Boolean.valueOf(isSetSkuCode()).compareTo(other.isSetSkuCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuCode()) {
            lastComparison = TBaseHelper.compareTo(this.skuCode, other.skuCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginPrice()).compareTo(other.isSetOriginPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginPrice()) {
            lastComparison = TBaseHelper.compareTo(this.originPrice, other.originPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSalePrice()).compareTo(other.isSetSalePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSalePrice()) {
            lastComparison = TBaseHelper.compareTo(this.salePrice, other.salePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhoto()).compareTo(other.isSetPhoto());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoto()) {
            lastComparison = TBaseHelper.compareTo(this.photo, other.photo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodName()).compareTo(other.isSetGoodName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodName()) {
            lastComparison = TBaseHelper.compareTo(this.goodName, other.goodName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null, following findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by the protocol: TTupleProtocol reports TupleScheme, while other
        // protocols report StandardScheme by default. Fields absent from the input keep their
        // current values, because nothing is cleared first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same map lookup as read, so a struct written with one scheme must be read with
        // the same one.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field in id order, primitives regardless of their isset bits, and "null"
        // for absent strings. A fresh item with skuId 5 prints as TAdGoodItem(skuId:5,
        // skuCode:null, originPrice:0, salePrice:0, photo:null, goodName:null).
        StringBuilder sb = new StringBuilder("TAdGoodItem(");
        boolean first = true;

        sb.append("skuId:");
        sb.append(this.skuId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("skuCode:");
        if (this.skuCode == null) {
            sb.append("null");
        } else {
            sb.append(this.skuCode);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("originPrice:");
        sb.append(this.originPrice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("salePrice:");
        sb.append(this.salePrice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("photo:");
        if (this.photo == null) {
            sb.append("null");
        } else {
            sb.append(this.photo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("goodName:");
        if (this.goodName == null) {
            sb.append("null");
        } else {
            sb.append(this.goodName);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs after every standard read and before every standard write, and checks nothing, so
     * incomplete items pass both ways. The tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization stores the item as compact Thrift bytes instead of the default
            // field layout; a TException is wrapped in IOException as the method signature
            // requires.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bitfield = 0;
            // The compact protocol goes through the standard scheme, so only the fields present in
            // the stream are restored and flagged.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class TAdGoodItemStandardSchemeFactory implements SchemeFactory {
        @Override
        public TAdGoodItemStandardScheme getScheme() {
            // Returns a new scheme on each call; the scheme holds no state, so each read or write
            // can use its own.
            return new TAdGoodItemStandardScheme();
        }
    }

    private static class TAdGoodItemStandardScheme extends StandardScheme<TAdGoodItem> {

        @Override
        public void read(TProtocol iprot, TAdGoodItem struct) throws TException {
            TField schemeField;
            // Reads tagged fields until the STOP marker, in whatever order they arrive. A known id
            // whose wire type matches is stored and flagged; a wrong type or unknown id is passed
            // over with TProtocolUtil.skip, so the stream stays aligned for the next field.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SKU_ID
                        if (schemeField.type == TType.I64) {
                            struct.skuId = iprot.readI64();
                            // Raising the bit here is what lets the tuple scheme and compareTo see
                            // a received skuId, even when it is 0.
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SKU_CODE
                        if (schemeField.type == TType.STRING) {
                            struct.skuCode = iprot.readString();
                            // setSkuCodeIsSet(true) changes nothing; the string read on the line
                            // above already marks the field as set.
                            struct.setSkuCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORIGIN_PRICE
                        if (schemeField.type == TType.I32) {
                            struct.originPrice = iprot.readI32();
                            struct.setOriginPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SALE_PRICE
                        if (schemeField.type == TType.I32) {
                            struct.salePrice = iprot.readI32();
                            struct.setSalePriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PHOTO
                        if (schemeField.type == TType.STRING) {
                            struct.photo = iprot.readString();
                            struct.setPhotoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // GOOD_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.goodName = iprot.readString();
                            struct.setGoodNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 6 are consumed without being stored, so extra fields
                        // from another schema do not break the read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field is closed before the next readFieldBegin, which keeps protocol state
                // balanced for every branch, including skipped ones.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct has been consumed, so the stream is left
            // positioned after the struct either way.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, TAdGoodItem struct) throws TException {
            // Primitives are always written, even when their isset bit is clear, while null
            // strings are left out entirely. Readers of this scheme therefore see ids 1, 3 and 4
            // in every message.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(struct.skuId);
            oprot.writeFieldEnd();
            if (struct.skuCode != null) {
                oprot.writeFieldBegin(SKU_CODE_FIELD_DESC);
                oprot.writeString(struct.skuCode);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORIGIN_PRICE_FIELD_DESC);
            oprot.writeI32(struct.originPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SALE_PRICE_FIELD_DESC);
            oprot.writeI32(struct.salePrice);
            oprot.writeFieldEnd();
            if (struct.photo != null) {
                oprot.writeFieldBegin(PHOTO_FIELD_DESC);
                oprot.writeString(struct.photo);
                oprot.writeFieldEnd();
            }
            if (struct.goodName != null) {
                oprot.writeFieldBegin(GOOD_NAME_FIELD_DESC);
                oprot.writeString(struct.goodName);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; the read loop stops on it, and without it the
            // reader would run on into whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TAdGoodItemTupleSchemeFactory implements SchemeFactory {
        @Override
        public TAdGoodItemTupleScheme getScheme() {
            return new TAdGoodItemTupleScheme();
        }
    }

    private static class TAdGoodItemTupleScheme extends TupleScheme<TAdGoodItem> {

        @Override
        public void write(TProtocol prot, TAdGoodItem struct) throws TException {
            // The cast means this scheme works only with a TTupleProtocol; any other protocol type
            // throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions are fixed by field order, bit 0 for skuId through bit 5 for goodName.
            // The values follow in the same order with no tags, so read and write must keep
            // identical order. For example, only skuId and goodName set gives bits 0 and 5, then
            // one i64 and one string.
            BitSet optionals = new BitSet();
            if (struct.isSetSkuId()) {
                optionals.set(0);
            }
            if (struct.isSetSkuCode()) {
                optionals.set(1);
            }
            if (struct.isSetOriginPrice()) {
                optionals.set(2);
            }
            if (struct.isSetSalePrice()) {
                optionals.set(3);
            }
            if (struct.isSetPhoto()) {
                optionals.set(4);
            }
            if (struct.isSetGoodName()) {
                optionals.set(5);
            }
            // Exactly six bits are written, one per field; read must ask for the same width or
            // every later value is misread.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetSkuId()) {
                oprot.writeI64(struct.skuId);
            }
            if (struct.isSetSkuCode()) {
                oprot.writeString(struct.skuCode);
            }
            if (struct.isSetOriginPrice()) {
                oprot.writeI32(struct.originPrice);
            }
            if (struct.isSetSalePrice()) {
                oprot.writeI32(struct.salePrice);
            }
            if (struct.isSetPhoto()) {
                oprot.writeString(struct.photo);
            }
            if (struct.isSetGoodName()) {
                oprot.writeString(struct.goodName);
            }
        }

        @Override
        public void read(TProtocol prot, TAdGoodItem struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Unlike the standard path, this read never calls validate. A bit that is clear in the
            // mask leaves that field's existing value and flag untouched, because nothing is
            // cleared first.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                // Values are taken in mask order; reading them in any other order would misplace
                // every later field.
                struct.skuId = iprot.readI64();
                struct.setSkuIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.skuCode = iprot.readString();
                // As in the standard read, marking a string set is a no-op once a value has been
                // assigned.
                struct.setSkuCodeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.originPrice = iprot.readI32();
                struct.setOriginPriceIsSet(true);
            }
            if (incoming.get(3)) {
                struct.salePrice = iprot.readI32();
                // Raising bit 2 here makes a received price count as set for compareTo and for any
                // later tuple write.
                struct.setSalePriceIsSet(true);
            }
            if (incoming.get(4)) {
                struct.photo = iprot.readString();
                struct.setPhotoIsSet(true);
            }
            if (incoming.get(5)) {
                struct.goodName = iprot.readString();
                struct.setGoodNameIsSet(true);
            }
        }
    }

}
