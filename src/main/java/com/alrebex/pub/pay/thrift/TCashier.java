/*
 * Holds a flat record of thirteen public values (six strings, four ints, two longs and one
 * boolean) and moves it to and from Apache Thrift protocols. Presence is tracked in two ways: a
 * string counts as set when it is non-null, and each primitive has a bit in a private byte that
 * its setter raises and its unset method clears. Reading and writing go through a static map from
 * scheme class to factory. A field-tagged protocol gets the standard scheme, which skips unknown
 * or mistyped fields; a tuple protocol gets the tuple scheme, which sends a 13-bit presence mask
 * and then only the set values in field order. Java serialization is routed through the compact
 * protocol. Equals, hashCode, compareTo and the by-id or by-name lookups in the nested field enum
 * let generic Thrift code handle the record without knowing its members.
 */
package com.alrebex.pub.pay.thrift;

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

/**
 * Implements TBase so that generic Thrift code can read, write, copy, compare, clear and address
 * the record field by field. Instances are mutable, with public members and no synchronization of
 * their own.
 */
public class TCashier implements Serializable, Cloneable, Comparable<TCashier>, TBase<TCashier, TCashier._Fields>
{
    /**
     * Struct name written at struct begin by the standard scheme. Each descriptor below pairs a
     * wire name with a type code and a field id. Those ids must match the ids in _Fields and the
     * cases of the standard reader, or values land in the wrong member on the other side.
     */
    private static final TStruct STRUCT_DESC = new TStruct( "TCashier" );
    /**
     * Type code 11 is Thrift's string type, the same type the standard reader checks as
     * TType.STRING before accepting field 1.
     */
    private static final TField PAY_TYPE_KEY_FIELD_DESC = new TField( "payTypeKey", (byte) 11, (short) 1 );
    private static final TField THIRD_PART_TYPE_FIELD_DESC = new TField( "thirdPartType", (byte) 11, (short) 2 );
    private static final TField TRADE_TYPE_FIELD_DESC = new TField( "tradeType", (byte) 11, (short) 3 );
    /**
     * Type code 8 is Thrift's 32-bit integer type, matching the TType.I32 check in the reader for
     * field 4.
     */
    private static final TField RATE_FIELD_DESC = new TField( "rate", (byte) 8, (short) 4 );
    private static final TField PAY_TYPE_TITLE_FIELD_DESC = new TField( "payTypeTitle", (byte) 11, (short) 5 );
    private static final TField PAY_TYPE_IS_VALID_FIELD_DESC = new TField( "payTypeIsValid", (byte) 8, (short) 6 );
    /**
     * Type code 10 is Thrift's 64-bit integer type, matching the TType.I64 check in the reader for
     * fields 7 and 8.
     */
    private static final TField START_TIME_FIELD_DESC = new TField( "startTime", (byte) 10, (short) 7 );
    private static final TField END_TIME_FIELD_DESC = new TField( "endTime", (byte) 10, (short) 8 );
    private static final TField INFO_TYPE_FIELD_DESC = new TField( "infoType", (byte) 8, (short) 9 );
    private static final TField INFO_FIELD_DESC = new TField( "info", (byte) 11, (short) 10 );
    private static final TField PAY_TYPE_INFO_IS_VALID_FIELD_DESC = new TField( "payTypeInfoIsValid", (byte) 11, (short) 11 );
    /**
     * Type code 2 is Thrift's boolean type, matching the TType.BOOL check in the reader for field
     * 12.
     */
    private static final TField HAS_INFO_FIELD_DESC = new TField( "hasInfo", (byte) 2, (short) 12 );
    private static final TField PAY_TYPE_INFO_ID_FIELD_DESC = new TField( "payTypeInfoId", (byte) 8, (short) 13 );

    /**
     * Maps each scheme family to the factory that builds its reader and writer. The read and write
     * methods look up the entry by the class the protocol reports from getScheme, so only the two
     * families registered below are served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Runs once when the class loads, so both entries exist before any instance can be read or
     * written.
     */
    static
    {
        schemes.put( StandardScheme.class, new TCashierStandardSchemeFactory() );
        schemes.put( TupleScheme.class, new TCashierTupleSchemeFactory() );
    }

    /**
     * String members are public and count as set exactly when non-null, so assigning null directly
     * has the same effect as calling the matching unset method.
     */
    public String payTypeKey;
    public String thirdPartType;
    public String tradeType;
    /**
     * Primitive members are public too, but assigning one directly does not raise its presence
     * bit. Only the setters, the full constructor and the two readers do, so isSetRate stays false
     * after a plain field assignment.
     */
    public int rate;
    public String payTypeTitle;
    public int payTypeIsValid;
    /**
     * Both long members travel as 64-bit integers. The shown code puts no constraint on their
     * order or range.
     */
    public long startTime;
    public long endTime;
    public int infoType;
    public String info;
    public String payTypeInfoIsValid;
    /**
     * Carries a boolean with its own presence bit, so false-and-set and false-and-unset are
     * different states to compareTo and to the tuple writer.
     */
    public boolean hasInfo;
    public int payTypeInfoId;

    /**
     * Binds each member to its numeric wire id and its wire name. Generic Thrift code, the
     * metadata map and the setFieldValue, getFieldValue and isSet methods identify members through
     * these constants.
     */
    public enum _Fields implements TFieldIdEnum
    {
        PAY_TYPE_KEY( (short) 1, "payTypeKey" ),
        THIRD_PART_TYPE( (short) 2, "thirdPartType" ),
        TRADE_TYPE( (short) 3, "tradeType" ),
        RATE( (short) 4, "rate" ),
        PAY_TYPE_TITLE( (short) 5, "payTypeTitle" ),
        PAY_TYPE_IS_VALID( (short) 6, "payTypeIsValid" ),
        START_TIME( (short) 7, "startTime" ),
        END_TIME( (short) 8, "endTime" ),
        INFO_TYPE( (short) 9, "infoType" ),
        INFO( (short) 10, "info" ),
        PAY_TYPE_INFO_IS_VALID( (short) 11, "payTypeInfoIsValid" ),
        HAS_INFO( (short) 12, "hasInfo" ),
        PAY_TYPE_INFO_ID( (short) 13, "payTypeInfoId" );

        /**
         * Name index filled once when the enum loads. Keys are the exact wire names, case
         * included.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static
        {
            // Walks the constants in declaration order and stores each under its wire name, so a
            // lookup costs one hash probe instead of a scan.
            for ( _Fields field : EnumSet.allOf( _Fields.class ) )
            {
                byName.put( field.getFieldName(), field );
            }
        }

        /**
         * Translates a wire id to its constant with a plain switch. Ids outside 1 to 13, such as 0
         * or 14, give null, so callers can treat them as unknown rather than fail.
         */
        public static _Fields findByThriftId( int fieldId )
        {
            _Fields fields;
            switch ( fieldId )
            {
                case 1 :
                    fields = PAY_TYPE_KEY;
                    break;
                case 2 :
                    fields = THIRD_PART_TYPE;
                    break;
                case 3 :
                    fields = TRADE_TYPE;
                    break;
                case 4 :
                    fields = RATE;
                    break;
                case 5 :
                    fields = PAY_TYPE_TITLE;
                    break;
                case 6 :
                    fields = PAY_TYPE_IS_VALID;
                    break;
                case 7 :
                    fields = START_TIME;
                    break;
                case 8 :
                    fields = END_TIME;
                    break;
                case 9 :
                    fields = INFO_TYPE;
                    break;
                case 10 :
                    fields = INFO;
                    break;
                case 11 :
                    fields = PAY_TYPE_INFO_IS_VALID;
                    break;
                case 12 :
                    fields = HAS_INFO;
                    break;
                case 13 :
                    fields = PAY_TYPE_INFO_ID;
                    break;
                default :
                    fields = null;
                    break;
            }
            return fields;
        }

        /**
         * Same lookup for callers that cannot continue without a match. For id 14 it throws
         * IllegalArgumentException with the message "Field 14 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow( int fieldId )
        {
            _Fields fields = findByThriftId( fieldId );
            if ( fields == null )
            {
                throw new IllegalArgumentException( "Field " + fieldId + " doesn't exist!" );
            }
            return fields;
        }

        /**
         * Looks up by wire name: "rate" gives RATE, while "Rate" or any unknown name gives null.
         */
        public static _Fields findByName( String name )
        {
            return byName.get( name );
        }

        /**
         * Set once per constant by the constructor and exposed unchanged through getThriftFieldId
         * and getFieldName.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields( short thriftId, String fieldName )
        {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __RATE_ISSET_ID = 0;
    /**
     * Bit positions inside the presence byte for the seven primitive members. Positions 0 to 6 of
     * its eight are used, and each member must keep a distinct position or setting one would mark
     * another.
     */
    private static final int __PAYTYPEISVALID_ISSET_ID = 1;
    private static final int __STARTTIME_ISSET_ID = 2;
    private static final int __ENDTIME_ISSET_ID = 3;
    private static final int __INFOTYPE_ISSET_ID = 4;
    private static final int __HASINFO_ISSET_ID = 5;
    private static final int __PAYTYPEINFOID_ISSET_ID = 6;
    /**
     * Presence bits for the primitive members, starting at zero so a new instance has none set.
     * Example: after setRate and setStartTime the byte holds bits 0 and 2, value 5; unsetRate then
     * clears bit 0 and leaves 4.
     */
    private byte __isset_bitfield = 0;

    /**
     * Read-only map from each field constant to its name, requirement level and value type,
     * published for generic code that inspects Thrift structs at run time.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static
    {
        // An EnumMap keeps entries in field order. Every entry uses requirement code 3, Thrift's
        // default level, so none of the thirteen fields is marked required.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>( _Fields.class );
        tmpMap.put( _Fields.PAY_TYPE_KEY, new FieldMetaData( "payTypeKey", (byte) 3, new FieldValueMetaData( (byte) 11 ) ) );
        tmpMap.put( _Fields.THIRD_PART_TYPE, new FieldMetaData( "thirdPartType", (byte) 3, new FieldValueMetaData( (byte) 11 ) ) );
        tmpMap.put( _Fields.TRADE_TYPE, new FieldMetaData( "tradeType", (byte) 3, new FieldValueMetaData( (byte) 11 ) ) );
        tmpMap.put( _Fields.RATE, new FieldMetaData( "rate", (byte) 3, new FieldValueMetaData( (byte) 8 ) ) );
        tmpMap.put( _Fields.PAY_TYPE_TITLE, new FieldMetaData( "payTypeTitle", (byte) 3, new FieldValueMetaData( (byte) 11 ) ) );
        tmpMap.put( _Fields.PAY_TYPE_IS_VALID, new FieldMetaData( "payTypeIsValid", (byte) 3, new FieldValueMetaData( (byte) 8 ) ) );
        tmpMap.put( _Fields.START_TIME, new FieldMetaData( "startTime", (byte) 3, new FieldValueMetaData( (byte) 10 ) ) );
        tmpMap.put( _Fields.END_TIME, new FieldMetaData( "endTime", (byte) 3, new FieldValueMetaData( (byte) 10 ) ) );
        tmpMap.put( _Fields.INFO_TYPE, new FieldMetaData( "infoType", (byte) 3, new FieldValueMetaData( (byte) 8 ) ) );
        tmpMap.put( _Fields.INFO, new FieldMetaData( "info", (byte) 3, new FieldValueMetaData( (byte) 11 ) ) );
        tmpMap.put( _Fields.PAY_TYPE_INFO_IS_VALID, new FieldMetaData( "payTypeInfoIsValid", (byte) 3, new FieldValueMetaData( (byte) 11 ) ) );
        tmpMap.put( _Fields.HAS_INFO, new FieldMetaData( "hasInfo", (byte) 3, new FieldValueMetaData( (byte) 2 ) ) );
        tmpMap.put( _Fields.PAY_TYPE_INFO_ID, new FieldMetaData( "payTypeInfoId", (byte) 3, new FieldValueMetaData( (byte) 8 ) ) );
        // Wrapped as unmodifiable before publishing so callers of the public constant cannot add
        // or replace entries.
        metaDataMap = Collections.unmodifiableMap( tmpMap );
        // Registers the map in Thrift's global registry under this class, so
        // FieldMetaData.getStructMetaDataMap(TCashier.class) returns it once the class has loaded.
        FieldMetaData.addStructMetaDataMap( TCashier.class, metaDataMap );
    }

    /**
     * Leaves every string null and every presence bit clear, so no member counts as set until a
     * setter or a reader runs.
     */
    public TCashier()
    {
    }

    /**
     * Assigns all thirteen members and raises all seven primitive presence bits, so isSetRate and
     * the others return true even for zero values. A string passed as null still counts as unset.
     */
    public TCashier( String payTypeKey, String thirdPartType, String tradeType, int rate, String payTypeTitle, int payTypeIsValid, long startTime, long endTime, int infoType, String info,
            String payTypeInfoIsValid, boolean hasInfo, int payTypeInfoId )
    {
        this();
        this.payTypeKey = payTypeKey;
        this.thirdPartType = thirdPartType;
        this.tradeType = tradeType;
        this.rate = rate;
        setRateIsSet( true );
        this.payTypeTitle = payTypeTitle;
        this.payTypeIsValid = payTypeIsValid;
        setPayTypeIsValidIsSet( true );
        this.startTime = startTime;
        setStartTimeIsSet( true );
        this.endTime = endTime;
        setEndTimeIsSet( true );
        this.infoType = infoType;
        setInfoTypeIsSet( true );
        this.info = info;
        this.payTypeInfoIsValid = payTypeInfoIsValid;
        this.hasInfo = hasInfo;
        setHasInfoIsSet( true );
        this.payTypeInfoId = payTypeInfoId;
        setPayTypeInfoIdIsSet( true );
    }

    /**
     * Copy constructor behind deepCopy. It copies the presence byte first so the primitive flags
     * match the source exactly, then copies the values.
     */
    public TCashier( TCashier other )
    {
        __isset_bitfield = other.__isset_bitfield;
        // Strings are copied only when set. Because String is immutable, both records can share
        // the same instance without one affecting the other.
        if ( other.isSetPayTypeKey() )
        {
            this.payTypeKey = other.payTypeKey;
        }
        if ( other.isSetThirdPartType() )
        {
            this.thirdPartType = other.thirdPartType;
        }
        if ( other.isSetTradeType() )
        {
            this.tradeType = other.tradeType;
        }
        // Primitives are copied whether set or not: an unset rate holding 7 stays 7 in the copy,
        // with its bit still clear.
        this.rate = other.rate;
        if ( other.isSetPayTypeTitle() )
        {
            this.payTypeTitle = other.payTypeTitle;
        }
        this.payTypeIsValid = other.payTypeIsValid;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        this.infoType = other.infoType;
        if ( other.isSetInfo() )
        {
            this.info = other.info;
        }
        if ( other.isSetPayTypeInfoIsValid() )
        {
            this.payTypeInfoIsValid = other.payTypeInfoIsValid;
        }
        this.hasInfo = other.hasInfo;
        this.payTypeInfoId = other.payTypeInfoId;
    }

    /**
     * Returns a separate record built by the copy constructor. Every member is either a primitive
     * or an immutable string, so later changes to either record do not show in the other.
     */
    public TCashier deepCopy()
    {
        return new TCashier( this );
    }

    /**
     * Restores the state of a new instance: strings to null, every presence bit cleared and each
     * primitive back to zero or false. Calling it before reading into a used instance keeps old
     * values from surviving.
     */
    public void clear()
    {
        this.payTypeKey = null;
        this.thirdPartType = null;
        this.tradeType = null;
        setRateIsSet( false );
        this.rate = 0;
        this.payTypeTitle = null;
        setPayTypeIsValidIsSet( false );
        this.payTypeIsValid = 0;
        setStartTimeIsSet( false );
        this.startTime = 0L;
        setEndTimeIsSet( false );
        this.endTime = 0L;
        setInfoTypeIsSet( false );
        this.infoType = 0;
        this.info = null;
        this.payTypeInfoIsValid = null;
        setHasInfoIsSet( false );
        this.hasInfo = false;
        setPayTypeInfoIdIsSet( false );
        this.payTypeInfoId = 0;
    }

    public String getPayTypeKey()
    {
        // Returns the stored reference, null when unset.
        return this.payTypeKey;
    }

    /**
     * Fluent setter that returns this for chaining. Passing null leaves the member unset, the same
     * as unsetPayTypeKey.
     */
    public TCashier setPayTypeKey( String payTypeKey )
    {
        this.payTypeKey = payTypeKey;
        return this;
    }

    public void unsetPayTypeKey()
    {
        // For strings, null is the only marker of absence, so clearing the value is all unsetting
        // needs.
        this.payTypeKey = null;
    }

    /** Returns true if field payTypeKey is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeKey()
    {
        return this.payTypeKey != null;
    }

    /**
     * For a string member, only false has an effect, nulling the value. True cannot mark a string
     * set without a value, so it does nothing, and the readers assign the string before calling
     * it.
     */
    public void setPayTypeKeyIsSet( boolean value )
    {
        if ( !value )
        {
            this.payTypeKey = null;
        }
    }

    public String getThirdPartType()
    {
        return this.thirdPartType;
    }

    /**
     * Fluent setter. As for every string member, presence follows from the value being non-null,
     * with no bit to raise.
     */
    public TCashier setThirdPartType( String thirdPartType )
    {
        this.thirdPartType = thirdPartType;
        return this;
    }

    public void unsetThirdPartType()
    {
        // Nulls the value, which is the whole of unsetting for a string.
        this.thirdPartType = null;
    }

    /** Returns true if field thirdPartType is set (has been assigned a value) and false otherwise */
    public boolean isSetThirdPartType()
    {
        return this.thirdPartType != null;
    }

    /**
     * False nulls the value. True leaves the member as it is.
     */
    public void setThirdPartTypeIsSet( boolean value )
    {
        if ( !value )
        {
            this.thirdPartType = null;
        }
    }

    public String getTradeType()
    {
        return this.tradeType;
    }

    /**
     * Fluent setter returning this. A null argument leaves the member unset.
     */
    public TCashier setTradeType( String tradeType )
    {
        this.tradeType = tradeType;
        return this;
    }

    public void unsetTradeType()
    {
        this.tradeType = null;
    }

    /** Returns true if field tradeType is set (has been assigned a value) and false otherwise */
    public boolean isSetTradeType()
    {
        return this.tradeType != null;
    }

    /**
     * False nulls the value. True changes nothing, since presence is the non-null value itself.
     */
    public void setTradeTypeIsSet( boolean value )
    {
        if ( !value )
        {
            this.tradeType = null;
        }
    }

    public int getRate()
    {
        // Returns the stored number even when unset. In that case it is 0 on a fresh or cleared
        // record, or whatever was last assigned before unsetRate.
        return this.rate;
    }

    /**
     * Stores the value and raises bit 0, so isSetRate turns true even when the value is 0.
     */
    public TCashier setRate( int rate )
    {
        this.rate = rate;
        setRateIsSet( true );
        return this;
    }

    public void unsetRate()
    {
        // Clears only bit 0. The number stays in rate, so getRate, equals, hashCode and the
        // standard writer still see it, while compareTo and the tuple writer treat rate as absent.
        __isset_bitfield = EncodingUtils.clearBit( __isset_bitfield, __RATE_ISSET_ID );
    }

    /** Returns true if field rate is set (has been assigned a value) and false otherwise */
    public boolean isSetRate()
    {
        // Reads bit 0 of the presence byte. The value itself plays no part.
        return EncodingUtils.testBit( __isset_bitfield, __RATE_ISSET_ID );
    }

    public void setRateIsSet( boolean value )
    {
        // Sets or clears bit 0 without touching the stored number. EncodingUtils returns the new
        // byte, which must be stored back.
        __isset_bitfield = EncodingUtils.setBit( __isset_bitfield, __RATE_ISSET_ID, value );
    }

    public String getPayTypeTitle()
    {
        return this.payTypeTitle;
    }

    /**
     * Fluent setter returning this. Passing null is the same as unsetPayTypeTitle.
     */
    public TCashier setPayTypeTitle( String payTypeTitle )
    {
        this.payTypeTitle = payTypeTitle;
        return this;
    }

    public void unsetPayTypeTitle()
    {
        this.payTypeTitle = null;
    }

    /** Returns true if field payTypeTitle is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeTitle()
    {
        return this.payTypeTitle != null;
    }

    /**
     * False nulls the title. True does nothing.
     */
    public void setPayTypeTitleIsSet( boolean value )
    {
        if ( !value )
        {
            this.payTypeTitle = null;
        }
    }

    public int getPayTypeIsValid()
    {
        // Returns the stored number, set or not.
        return this.payTypeIsValid;
    }

    public TCashier setPayTypeIsValid( int payTypeIsValid )
    {
        // Stores the value and raises bit 1 of the presence byte.
        this.payTypeIsValid = payTypeIsValid;
        setPayTypeIsValidIsSet( true );
        return this;
    }

    public void unsetPayTypeIsValid()
    {
        // Clears bit 1 and leaves the number in place.
        __isset_bitfield = EncodingUtils.clearBit( __isset_bitfield, __PAYTYPEISVALID_ISSET_ID );
    }

    /** Returns true if field payTypeIsValid is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeIsValid()
    {
        // Reads bit 1 of the presence byte.
        return EncodingUtils.testBit( __isset_bitfield, __PAYTYPEISVALID_ISSET_ID );
    }

    public void setPayTypeIsValidIsSet( boolean value )
    {
        // Writes bit 1 to the given state and leaves the value alone.
        __isset_bitfield = EncodingUtils.setBit( __isset_bitfield, __PAYTYPEISVALID_ISSET_ID, value );
    }

    public long getStartTime()
    {
        // Returns the stored long even when unset; a fresh record gives 0.
        return this.startTime;
    }

    public TCashier setStartTime( long startTime )
    {
        // Stores the value and raises bit 2. Example: on a fresh record setStartTime makes the
        // presence byte 4.
        this.startTime = startTime;
        setStartTimeIsSet( true );
        return this;
    }

    public void unsetStartTime()
    {
        // Clears bit 2. startTime keeps its last value.
        __isset_bitfield = EncodingUtils.clearBit( __isset_bitfield, __STARTTIME_ISSET_ID );
    }

    /** Returns true if field startTime is set (has been assigned a value) and false otherwise */
    public boolean isSetStartTime()
    {
        // Reads bit 2 of the presence byte.
        return EncodingUtils.testBit( __isset_bitfield, __STARTTIME_ISSET_ID );
    }

    public void setStartTimeIsSet( boolean value )
    {
        // Writes bit 2 to the given state.
        __isset_bitfield = EncodingUtils.setBit( __isset_bitfield, __STARTTIME_ISSET_ID, value );
    }

    public long getEndTime()
    {
        // Returns the stored long even when unset.
        return this.endTime;
    }

    public TCashier setEndTime( long endTime )
    {
        // Stores the value and raises bit 3 of the presence byte.
        this.endTime = endTime;
        setEndTimeIsSet( true );
        return this;
    }

    public void unsetEndTime()
    {
        // Clears bit 3 and keeps the stored value.
        __isset_bitfield = EncodingUtils.clearBit( __isset_bitfield, __ENDTIME_ISSET_ID );
    }

    /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
    public boolean isSetEndTime()
    {
        // Reads bit 3 of the presence byte.
        return EncodingUtils.testBit( __isset_bitfield, __ENDTIME_ISSET_ID );
    }

    public void setEndTimeIsSet( boolean value )
    {
        // Writes bit 3 to the given state.
        __isset_bitfield = EncodingUtils.setBit( __isset_bitfield, __ENDTIME_ISSET_ID, value );
    }

    public int getInfoType()
    {
        // Returns the stored int even when unset.
        return this.infoType;
    }

    public TCashier setInfoType( int infoType )
    {
        // Stores the value and raises bit 4 of the presence byte.
        this.infoType = infoType;
        setInfoTypeIsSet( true );
        return this;
    }

    public void unsetInfoType()
    {
        // Clears bit 4. The number stays and still counts in equals.
        __isset_bitfield = EncodingUtils.clearBit( __isset_bitfield, __INFOTYPE_ISSET_ID );
    }

    /** Returns true if field infoType is set (has been assigned a value) and false otherwise */
    public boolean isSetInfoType()
    {
        // Reads bit 4 of the presence byte.
        return EncodingUtils.testBit( __isset_bitfield, __INFOTYPE_ISSET_ID );
    }

    public void setInfoTypeIsSet( boolean value )
    {
        // Writes bit 4 to the given state.
        __isset_bitfield = EncodingUtils.setBit( __isset_bitfield, __INFOTYPE_ISSET_ID, value );
    }

    public String getInfo()
    {
        return this.info;
    }

    /**
     * Fluent setter returning this. A null argument leaves info unset.
     */
    public TCashier setInfo( String info )
    {
        this.info = info;
        return this;
    }

    public void unsetInfo()
    {
        this.info = null;
    }

    /** Returns true if field info is set (has been assigned a value) and false otherwise */
    public boolean isSetInfo()
    {
        return this.info != null;
    }

    /**
     * False nulls the value. True does nothing.
     */
    public void setInfoIsSet( boolean value )
    {
        if ( !value )
        {
            this.info = null;
        }
    }

    public String getPayTypeInfoIsValid()
    {
        return this.payTypeInfoIsValid;
    }

    /**
     * Fluent setter for this string member. Presence is the non-null value, with no bit involved.
     */
    public TCashier setPayTypeInfoIsValid( String payTypeInfoIsValid )
    {
        this.payTypeInfoIsValid = payTypeInfoIsValid;
        return this;
    }

    public void unsetPayTypeInfoIsValid()
    {
        this.payTypeInfoIsValid = null;
    }

    /** Returns true if field payTypeInfoIsValid is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeInfoIsValid()
    {
        return this.payTypeInfoIsValid != null;
    }

    /**
     * False nulls the value. True does nothing.
     */
    public void setPayTypeInfoIsValidIsSet( boolean value )
    {
        if ( !value )
        {
            this.payTypeInfoIsValid = null;
        }
    }

    public boolean isHasInfo()
    {
        // Returns false both when the member was set to false and when it was never set.
        // isSetHasInfo tells the two apart.
        return this.hasInfo;
    }

    public TCashier setHasInfo( boolean hasInfo )
    {
        // Stores the value and raises bit 5, so even setHasInfo(false) counts as set.
        this.hasInfo = hasInfo;
        setHasInfoIsSet( true );
        return this;
    }

    public void unsetHasInfo()
    {
        // Clears bit 5. hasInfo keeps its last value.
        __isset_bitfield = EncodingUtils.clearBit( __isset_bitfield, __HASINFO_ISSET_ID );
    }

    /** Returns true if field hasInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetHasInfo()
    {
        // Reads bit 5 of the presence byte.
        return EncodingUtils.testBit( __isset_bitfield, __HASINFO_ISSET_ID );
    }

    public void setHasInfoIsSet( boolean value )
    {
        // Writes bit 5 to the given state.
        __isset_bitfield = EncodingUtils.setBit( __isset_bitfield, __HASINFO_ISSET_ID, value );
    }

    public int getPayTypeInfoId()
    {
        // Returns the stored int even when unset.
        return this.payTypeInfoId;
    }

    public TCashier setPayTypeInfoId( int payTypeInfoId )
    {
        // Stores the value and raises bit 6, the highest bit in use.
        this.payTypeInfoId = payTypeInfoId;
        setPayTypeInfoIdIsSet( true );
        return this;
    }

    public void unsetPayTypeInfoId()
    {
        // Clears bit 6 and leaves the number in place.
        __isset_bitfield = EncodingUtils.clearBit( __isset_bitfield, __PAYTYPEINFOID_ISSET_ID );
    }

    /** Returns true if field payTypeInfoId is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeInfoId()
    {
        // Reads bit 6 of the presence byte.
        return EncodingUtils.testBit( __isset_bitfield, __PAYTYPEINFOID_ISSET_ID );
    }

    public void setPayTypeInfoIdIsSet( boolean value )
    {
        // Writes bit 6 to the given state.
        __isset_bitfield = EncodingUtils.setBit( __isset_bitfield, __PAYTYPEINFOID_ISSET_ID, value );
    }

    /**
     * Generic setter used through TBase. Null unsets the field; any other value is cast to the
     * member's boxed type. Passing an Integer for START_TIME therefore throws ClassCastException
     * instead of widening, and a null field constant fails at the switch with
     * NullPointerException.
     */
    public void setFieldValue( _Fields field, Object value )
    {
        switch ( field )
        {
            case PAY_TYPE_KEY :
                if ( value == null )
                {
                    unsetPayTypeKey();
                }
                else
                {
                    setPayTypeKey( (String) value );
                }
                break;

            case THIRD_PART_TYPE :
                if ( value == null )
                {
                    unsetThirdPartType();
                }
                else
                {
                    setThirdPartType( (String) value );
                }
                break;

            case TRADE_TYPE :
                if ( value == null )
                {
                    unsetTradeType();
                }
                else
                {
                    setTradeType( (String) value );
                }
                break;

            case RATE :
                if ( value == null )
                {
                    unsetRate();
                }
                else
                {
                    // Unboxes an Integer. A Long or Short here fails the cast rather than
                    // converting.
                    setRate( (Integer) value );
                }
                break;

            case PAY_TYPE_TITLE :
                if ( value == null )
                {
                    unsetPayTypeTitle();
                }
                else
                {
                    setPayTypeTitle( (String) value );
                }
                break;

            case PAY_TYPE_IS_VALID :
                if ( value == null )
                {
                    unsetPayTypeIsValid();
                }
                else
                {
                    setPayTypeIsValid( (Integer) value );
                }
                break;

            case START_TIME :
                if ( value == null )
                {
                    unsetStartTime();
                }
                else
                {
                    // Requires a Long. An Integer such as 5 is rejected by the cast even though it
                    // would fit.
                    setStartTime( (Long) value );
                }
                break;

            case END_TIME :
                if ( value == null )
                {
                    unsetEndTime();
                }
                else
                {
                    setEndTime( (Long) value );
                }
                break;

            case INFO_TYPE :
                if ( value == null )
                {
                    unsetInfoType();
                }
                else
                {
                    setInfoType( (Integer) value );
                }
                break;

            case INFO :
                if ( value == null )
                {
                    unsetInfo();
                }
                else
                {
                    setInfo( (String) value );
                }
                break;

            case PAY_TYPE_INFO_IS_VALID :
                if ( value == null )
                {
                    unsetPayTypeInfoIsValid();
                }
                else
                {
                    setPayTypeInfoIsValid( (String) value );
                }
                break;

            case HAS_INFO :
                if ( value == null )
                {
                    unsetHasInfo();
                }
                else
                {
                    // Requires a Boolean. A non-null value of any other type throws
                    // ClassCastException.
                    setHasInfo( (Boolean) value );
                }
                break;

            case PAY_TYPE_INFO_ID :
                if ( value == null )
                {
                    unsetPayTypeInfoId();
                }
                else
                {
                    setPayTypeInfoId( (Integer) value );
                }
                break;

        }
    }

    /**
     * Generic getter. Primitives come back boxed (RATE yields an Integer, START_TIME a Long,
     * HAS_INFO a Boolean), and they come back even when unset, so callers that need presence must
     * ask isSet.
     */
    public Object getFieldValue( _Fields field )
    {
        switch ( field )
        {
            case PAY_TYPE_KEY :
                return getPayTypeKey();

            case THIRD_PART_TYPE :
                return getThirdPartType();

            case TRADE_TYPE :
                return getTradeType();

            case RATE :
                return getRate();

            case PAY_TYPE_TITLE :
                return getPayTypeTitle();

            case PAY_TYPE_IS_VALID :
                return getPayTypeIsValid();

            case START_TIME :
                return getStartTime();

            case END_TIME :
                return getEndTime();

            case INFO_TYPE :
                return getInfoType();

            case INFO :
                return getInfo();

            case PAY_TYPE_INFO_IS_VALID :
                return getPayTypeInfoIsValid();

            case HAS_INFO :
                return isHasInfo();

            case PAY_TYPE_INFO_ID :
                return getPayTypeInfoId();

        }
        // Reached only when a constant has no case above, so every _Fields constant needs one. A
        // null argument never gets here; the switch itself throws NullPointerException.
        throw new IllegalStateException();
    }


    /**
     * Reports presence for one field by delegating to its isSet method. Null is rejected with
     * IllegalArgumentException before the switch can throw NullPointerException.
     */
    public boolean isSet( _Fields field )
    {
        if ( field == null )
        {
            throw new IllegalArgumentException();
        }

        switch ( field )
        {
            case PAY_TYPE_KEY :
                return isSetPayTypeKey();
            case THIRD_PART_TYPE :
                return isSetThirdPartType();
            case TRADE_TYPE :
                return isSetTradeType();
            case RATE :
                return isSetRate();
            case PAY_TYPE_TITLE :
                return isSetPayTypeTitle();
            case PAY_TYPE_IS_VALID :
                return isSetPayTypeIsValid();
            case START_TIME :
                return isSetStartTime();
            case END_TIME :
                return isSetEndTime();
            case INFO_TYPE :
                return isSetInfoType();
            case INFO :
                return isSetInfo();
            case PAY_TYPE_INFO_IS_VALID :
                return isSetPayTypeInfoIsValid();
            case HAS_INFO :
                return isSetHasInfo();
            case PAY_TYPE_INFO_ID :
                return isSetPayTypeInfoId();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object. It returns false for null or any other type and hands a TCashier to the
     * typed overload.
     */
    @Override
    public boolean equals( Object that )
    {
        if ( that == null )
            return false;
        if ( that instanceof TCashier )
            return this.equals( (TCashier) that );
        return false;
    }

    /**
     * Compares member by member in field order and returns false at the first difference. Strings
     * must be both null or equal by String.equals. Primitives are compared by value alone,
     * whatever their presence bits, so a record with rate unset at 0 equals one with rate set to
     * 0.
     */
    public boolean equals( TCashier that )
    {
        if ( that == null )
            return false;

        // Presence here is just non-null. Both absent counts as a match and skips the value test;
        // one absent means not equal.
        boolean this_present_payTypeKey = true && this.isSetPayTypeKey();
        boolean that_present_payTypeKey = true && that.isSetPayTypeKey();
        if ( this_present_payTypeKey || that_present_payTypeKey )
        {
            if ( !( this_present_payTypeKey && that_present_payTypeKey ) )
                return false;
            // Reached only when both strings are non-null, so calling equals on this side cannot
            // hit null.
            if ( !this.payTypeKey.equals( that.payTypeKey ) )
                return false;
        }

        boolean this_present_thirdPartType = true && this.isSetThirdPartType();
        boolean that_present_thirdPartType = true && that.isSetThirdPartType();
        if ( this_present_thirdPartType || that_present_thirdPartType )
        {
            if ( !( this_present_thirdPartType && that_present_thirdPartType ) )
                return false;
            if ( !this.thirdPartType.equals( that.thirdPartType ) )
                return false;
        }

        boolean this_present_tradeType = true && this.isSetTradeType();
        boolean that_present_tradeType = true && that.isSetTradeType();
        if ( this_present_tradeType || that_present_tradeType )
        {
            if ( !( this_present_tradeType && that_present_tradeType ) )
                return false;
            if ( !this.tradeType.equals( that.tradeType ) )
                return false;
        }

        // Primitive presence is fixed to true on both sides, so the guard always passes and only
        // the two numbers decide.
        boolean this_present_rate = true;
        boolean that_present_rate = true;
        if ( this_present_rate || that_present_rate )
        {
            if ( !( this_present_rate && that_present_rate ) )
                return false;
            if ( this.rate != that.rate )
                return false;
        }

        boolean this_present_payTypeTitle = true && this.isSetPayTypeTitle();
        boolean that_present_payTypeTitle = true && that.isSetPayTypeTitle();
        if ( this_present_payTypeTitle || that_present_payTypeTitle )
        {
            if ( !( this_present_payTypeTitle && that_present_payTypeTitle ) )
                return false;
            if ( !this.payTypeTitle.equals( that.payTypeTitle ) )
                return false;
        }

        boolean this_present_payTypeIsValid = true;
        boolean that_present_payTypeIsValid = true;
        if ( this_present_payTypeIsValid || that_present_payTypeIsValid )
        {
            if ( !( this_present_payTypeIsValid && that_present_payTypeIsValid ) )
                return false;
            if ( this.payTypeIsValid != that.payTypeIsValid )
                return false;
        }

        boolean this_present_startTime = true;
        boolean that_present_startTime = true;
        if ( this_present_startTime || that_present_startTime )
        {
            if ( !( this_present_startTime && that_present_startTime ) )
                return false;
            if ( this.startTime != that.startTime )
                return false;
        }

        boolean this_present_endTime = true;
        boolean that_present_endTime = true;
        if ( this_present_endTime || that_present_endTime )
        {
            if ( !( this_present_endTime && that_present_endTime ) )
                return false;
            if ( this.endTime != that.endTime )
                return false;
        }

        boolean this_present_infoType = true;
        boolean that_present_infoType = true;
        if ( this_present_infoType || that_present_infoType )
        {
            if ( !( this_present_infoType && that_present_infoType ) )
                return false;
            if ( this.infoType != that.infoType )
                return false;
        }

        boolean this_present_info = true && this.isSetInfo();
        boolean that_present_info = true && that.isSetInfo();
        if ( this_present_info || that_present_info )
        {
            if ( !( this_present_info && that_present_info ) )
                return false;
            // Both values are known non-null here because both presence tests passed just above.
            if ( !this.info.equals( that.info ) )
                return false;
        }

        boolean this_present_payTypeInfoIsValid = true && this.isSetPayTypeInfoIsValid();
        boolean that_present_payTypeInfoIsValid = true && that.isSetPayTypeInfoIsValid();
        if ( this_present_payTypeInfoIsValid || that_present_payTypeInfoIsValid )
        {
            if ( !( this_present_payTypeInfoIsValid && that_present_payTypeInfoIsValid ) )
                return false;
            if ( !this.payTypeInfoIsValid.equals( that.payTypeInfoIsValid ) )
                return false;
        }

        boolean this_present_hasInfo = true;
        boolean that_present_hasInfo = true;
        if ( this_present_hasInfo || that_present_hasInfo )
        {
            if ( !( this_present_hasInfo && that_present_hasInfo ) )
                return false;
            if ( this.hasInfo != that.hasInfo )
                return false;
        }

        boolean this_present_payTypeInfoId = true;
        boolean that_present_payTypeInfoId = true;
        if ( this_present_payTypeInfoId || that_present_payTypeInfoId )
        {
            if ( !( this_present_payTypeInfoId && that_present_payTypeInfoId ) )
                return false;
            if ( this.payTypeInfoId != that.payTypeInfoId )
                return false;
        }

        return true;
    }

    /**
     * Builds a list of a presence flag followed by, when present, the value for each member in
     * field order, and returns the list's hash. Null strings add only false. Primitives always add
     * true and their boxed value, ignoring presence bits the same way equals does, so records that
     * are equal give equal lists and equal hashes.
     */
    @Override
    public int hashCode()
    {
        List<Object> list = new ArrayList<Object>();

        boolean present_payTypeKey = true && ( isSetPayTypeKey() );
        list.add( present_payTypeKey );
        if ( present_payTypeKey )
            list.add( payTypeKey );

        boolean present_thirdPartType = true && ( isSetThirdPartType() );
        list.add( present_thirdPartType );
        if ( present_thirdPartType )
            list.add( thirdPartType );

        boolean present_tradeType = true && ( isSetTradeType() );
        list.add( present_tradeType );
        if ( present_tradeType )
            list.add( tradeType );

        boolean present_rate = true;
        list.add( present_rate );
        if ( present_rate )
            list.add( rate );

        boolean present_payTypeTitle = true && ( isSetPayTypeTitle() );
        list.add( present_payTypeTitle );
        if ( present_payTypeTitle )
            list.add( payTypeTitle );

        boolean present_payTypeIsValid = true;
        list.add( present_payTypeIsValid );
        if ( present_payTypeIsValid )
            list.add( payTypeIsValid );

        boolean present_startTime = true;
        list.add( present_startTime );
        if ( present_startTime )
            list.add( startTime );

        boolean present_endTime = true;
        list.add( present_endTime );
        if ( present_endTime )
            list.add( endTime );

        boolean present_infoType = true;
        list.add( present_infoType );
        if ( present_infoType )
            list.add( infoType );

        boolean present_info = true && ( isSetInfo() );
        list.add( present_info );
        if ( present_info )
            list.add( info );

        boolean present_payTypeInfoIsValid = true && ( isSetPayTypeInfoIsValid() );
        list.add( present_payTypeInfoIsValid );
        if ( present_payTypeInfoIsValid )
            list.add( payTypeInfoIsValid );

        boolean present_hasInfo = true;
        list.add( present_hasInfo );
        if ( present_hasInfo )
            list.add( hasInfo );

        boolean present_payTypeInfoId = true;
        list.add( present_payTypeInfoId );
        if ( present_payTypeInfoId )
            list.add( payTypeInfoId );

        // List.hashCode folds elements in order, so two records that swap the values of two string
        // members usually hash differently.
        return list.hashCode();
    }

    /**
     * Orders field by field in id order. For each field an unset value sorts before a set one,
     * because Boolean false compares below true. Two set values are then compared by TBaseHelper.
     * Example: if this has payTypeKey null and other has "A", the first step gives -1 and this
     * sorts first. For primitives, presence comes from their bits.
     */
    @Override
    public int compareTo( TCashier other )
    {
        // When the two runtime classes differ, they are ordered by class name before any member is
        // read.
        if ( !getClass().equals( other.getClass() ) )
        {
            return getClass().getName().compareTo( other.getClass().getName() );
        }

        // Holds the latest step's result. Any nonzero value ends the comparison at once.
        int lastComparison = 0;

        lastComparison = Boolean.valueOf( isSetPayTypeKey() ).compareTo( other.isSetPayTypeKey() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetPayTypeKey() )
        {
            // TBaseHelper compares the strings by their natural order; both are non-null since
            // both presence tests agreed and this side is set.
            lastComparison = TBaseHelper.compareTo( this.payTypeKey, other.payTypeKey );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetThirdPartType() ).compareTo( other.isSetThirdPartType() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetThirdPartType() )
        {
            lastComparison = TBaseHelper.compareTo( this.thirdPartType, other.thirdPartType );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetTradeType() ).compareTo( other.isSetTradeType() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetTradeType() )
        {
            lastComparison = TBaseHelper.compareTo( this.tradeType, other.tradeType );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetRate() ).compareTo( other.isSetRate() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        // Numbers are compared only when both records have rate set. If both are unset, differing
        // stored values are ignored.
        if ( isSetRate() )
        {
            lastComparison = TBaseHelper.compareTo( this.rate, other.rate );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetPayTypeTitle() ).compareTo( other.isSetPayTypeTitle() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetPayTypeTitle() )
        {
            lastComparison = TBaseHelper.compareTo( this.payTypeTitle, other.payTypeTitle );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetPayTypeIsValid() ).compareTo( other.isSetPayTypeIsValid() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetPayTypeIsValid() )
        {
            lastComparison = TBaseHelper.compareTo( this.payTypeIsValid, other.payTypeIsValid );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetStartTime() ).compareTo( other.isSetStartTime() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetStartTime() )
        {
            lastComparison = TBaseHelper.compareTo( this.startTime, other.startTime );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetEndTime() ).compareTo( other.isSetEndTime() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetEndTime() )
        {
            lastComparison = TBaseHelper.compareTo( this.endTime, other.endTime );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetInfoType() ).compareTo( other.isSetInfoType() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetInfoType() )
        {
            lastComparison = TBaseHelper.compareTo( this.infoType, other.infoType );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetInfo() ).compareTo( other.isSetInfo() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetInfo() )
        {
            lastComparison = TBaseHelper.compareTo( this.info, other.info );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetPayTypeInfoIsValid() ).compareTo( other.isSetPayTypeInfoIsValid() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetPayTypeInfoIsValid() )
        {
            lastComparison = TBaseHelper.compareTo( this.payTypeInfoIsValid, other.payTypeInfoIsValid );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetHasInfo() ).compareTo( other.isSetHasInfo() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetHasInfo() )
        {
            // Booleans compare with false before true once both presence bits are set.
            lastComparison = TBaseHelper.compareTo( this.hasInfo, other.hasInfo );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf( isSetPayTypeInfoId() ).compareTo( other.isSetPayTypeInfoId() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetPayTypeInfoId() )
        {
            lastComparison = TBaseHelper.compareTo( this.payTypeInfoId, other.payTypeInfoId );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        // All thirteen steps tied, so the records rank equal.
        return 0;
    }

    public _Fields fieldForId( int fieldId )
    {
        // Delegates to the enum lookup, so unknown ids give null instead of throwing.
        return _Fields.findByThriftId( fieldId );
    }

    public void read( TProtocol iprot ) throws TException
    {
        // Picks the scheme from the class the protocol reports: a TTupleProtocol gets the tuple
        // reader, and field-tagged protocols such as binary or compact get the standard reader.
        // The object is filled in place.
        schemes.get( iprot.getScheme() ).getScheme().read( iprot, this );
    }

    public void write( TProtocol oprot ) throws TException
    {
        // Uses the same lookup as read, so bytes written by one scheme must be read with a
        // protocol that reports the same scheme.
        schemes.get( oprot.getScheme() ).getScheme().write( oprot, this );
    }

    /**
     * Lists every member in field order as name:value pairs. Absent strings print as null, and
     * primitives print their raw values whether set or not, so a new instance prints every string
     * as null, every number as 0 and hasInfo as false.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder( "TCashier(" );
        // The flag turns false after the first member, so every later member gets a leading comma
        // and space and the first gets none.
        boolean first = true;

        sb.append( "payTypeKey:" );
        if ( this.payTypeKey == null )
        {
            sb.append( "null" );
        }
        else
        {
            sb.append( this.payTypeKey );
        }
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "thirdPartType:" );
        if ( this.thirdPartType == null )
        {
            sb.append( "null" );
        }
        else
        {
            sb.append( this.thirdPartType );
        }
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "tradeType:" );
        if ( this.tradeType == null )
        {
            sb.append( "null" );
        }
        else
        {
            sb.append( this.tradeType );
        }
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "rate:" );
        // Prints the stored number even when rate is unset, so the text cannot show presence for
        // primitives.
        sb.append( this.rate );
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "payTypeTitle:" );
        if ( this.payTypeTitle == null )
        {
            sb.append( "null" );
        }
        else
        {
            sb.append( this.payTypeTitle );
        }
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "payTypeIsValid:" );
        sb.append( this.payTypeIsValid );
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "startTime:" );
        sb.append( this.startTime );
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "endTime:" );
        sb.append( this.endTime );
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "infoType:" );
        sb.append( this.infoType );
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "info:" );
        if ( this.info == null )
        {
            sb.append( "null" );
        }
        else
        {
            sb.append( this.info );
        }
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "payTypeInfoIsValid:" );
        if ( this.payTypeInfoIsValid == null )
        {
            sb.append( "null" );
        }
        else
        {
            sb.append( this.payTypeInfoIsValid );
        }
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "hasInfo:" );
        sb.append( this.hasInfo );
        first = false;
        if ( !first )
            sb.append( ", " );
        sb.append( "payTypeInfoId:" );
        sb.append( this.payTypeInfoId );
        first = false;
        sb.append( ")" );
        return sb.toString();
    }

    /**
     * Called before every standard write and after every standard read. With no required fields it
     * accepts any state.
     */
    public void validate() throws TException
    {
    }

    /**
     * Java serialization hook. It writes the record in compact form straight into the object
     * stream, and since the compact protocol reports the standard scheme, the field-tagged writer
     * is used.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        try
        {
            write( new TCompactProtocol( new TIOStreamTransport( out ) ) );
        }
        catch ( TException te )
        {
            // The hook may throw only IOException, so a TException is wrapped with its cause kept.
            throw new IOException( te );
        }
    }

    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        try
        {
            // Java serialization doesn't call the default constructor, so reset the isset flags here.
            __isset_bitfield = 0;
            // Reads with the same compact protocol and standard scheme that writeObject used.
            // String members not on the wire remain null, their default on the deserialized
            // object.
            read( new TCompactProtocol( new TIOStreamTransport( in ) ) );
        }
        catch ( TException te )
        {
            throw new IOException( te );
        }
    }

    /**
     * Factory registered for StandardScheme. It returns a new scheme object on every call, and the
     * scheme holds no state between calls.
     */
    private static class TCashierStandardSchemeFactory implements SchemeFactory
    {
        public TCashierStandardScheme getScheme()
        {
            return new TCashierStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value is preceded by its id and type code. Fields may arrive in
     * any order, and unknown ones can be stepped over.
     */
    private static class TCashierStandardScheme extends StandardScheme<TCashier>
    {

        /**
         * Reads field headers until STOP and dispatches on the id. A known id with the expected
         * type fills the member and its presence. A known id with another type, or an unknown id,
         * is skipped whole. Members missing from the wire keep what this object already held, so
         * reading into a used instance mixes old and new values unless clear runs first.
         */
        public void read( TProtocol iprot, TCashier struct ) throws TException
        {
            TField schemeField;
            iprot.readStructBegin();
            while ( true )
            {
                schemeField = iprot.readFieldBegin();
                // STOP ends the struct. Breaking here leaves the stream at readStructEnd instead
                // of reading the bytes that follow.
                if ( schemeField.type == TType.STOP )
                {
                    break;
                }
                switch ( schemeField.id )
                {
                    case 1 : // PAY_TYPE_KEY
                        // A peer that sends field 1 with another type has its bytes skipped by
                        // type rather than misread as a string.
                        if ( schemeField.type == TType.STRING )
                        {
                            struct.payTypeKey = iprot.readString();
                            struct.setPayTypeKeyIsSet( true );
                        }
                        else
                        {
                            // TProtocolUtil.skip consumes the whole value, nested containers
                            // included, so the next header lines up.
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 2 : // THIRD_PART_TYPE
                        if ( schemeField.type == TType.STRING )
                        {
                            struct.thirdPartType = iprot.readString();
                            struct.setThirdPartTypeIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 3 : // TRADE_TYPE
                        if ( schemeField.type == TType.STRING )
                        {
                            struct.tradeType = iprot.readString();
                            struct.setTradeTypeIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 4 : // RATE
                        if ( schemeField.type == TType.I32 )
                        {
                            struct.rate = iprot.readI32();
                            // Raises bit 0 so the value read counts as set, even when it is 0.
                            struct.setRateIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 5 : // PAY_TYPE_TITLE
                        if ( schemeField.type == TType.STRING )
                        {
                            struct.payTypeTitle = iprot.readString();
                            struct.setPayTypeTitleIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 6 : // PAY_TYPE_IS_VALID
                        if ( schemeField.type == TType.I32 )
                        {
                            struct.payTypeIsValid = iprot.readI32();
                            struct.setPayTypeIsValidIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 7 : // START_TIME
                        if ( schemeField.type == TType.I64 )
                        {
                            struct.startTime = iprot.readI64();
                            struct.setStartTimeIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 8 : // END_TIME
                        if ( schemeField.type == TType.I64 )
                        {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 9 : // INFO_TYPE
                        if ( schemeField.type == TType.I32 )
                        {
                            struct.infoType = iprot.readI32();
                            struct.setInfoTypeIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 10 : // INFO
                        if ( schemeField.type == TType.STRING )
                        {
                            struct.info = iprot.readString();
                            struct.setInfoIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 11 : // PAY_TYPE_INFO_IS_VALID
                        if ( schemeField.type == TType.STRING )
                        {
                            struct.payTypeInfoIsValid = iprot.readString();
                            struct.setPayTypeInfoIsValidIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 12 : // HAS_INFO
                        if ( schemeField.type == TType.BOOL )
                        {
                            struct.hasInfo = iprot.readBool();
                            struct.setHasInfoIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    case 13 : // PAY_TYPE_INFO_ID
                        if ( schemeField.type == TType.I32 )
                        {
                            struct.payTypeInfoId = iprot.readI32();
                            struct.setPayTypeInfoIdIsSet( true );
                        }
                        else
                        {
                            TProtocolUtil.skip( iprot, schemeField.type );
                        }
                        break;
                    // Unknown ids are skipped by their declared type, which keeps the stream
                    // aligned on the next header.
                    default :
                        TProtocolUtil.skip( iprot, schemeField.type );
                }
                // Closes each field, whether read or skipped, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs once, after the whole struct has been read.
            struct.validate();
        }

        /**
         * Writes string members only when non-null but writes all seven primitive members every
         * time, set or not. A new TCashier therefore goes out with every number at zero and
         * hasInfo false, and after being read back every primitive reports set.
         */
        public void write( TProtocol oprot, TCashier struct ) throws TException
        {
            struct.validate();

            oprot.writeStructBegin( STRUCT_DESC );
            if ( struct.payTypeKey != null )
            {
                oprot.writeFieldBegin( PAY_TYPE_KEY_FIELD_DESC );
                oprot.writeString( struct.payTypeKey );
                oprot.writeFieldEnd();
            }
            if ( struct.thirdPartType != null )
            {
                oprot.writeFieldBegin( THIRD_PART_TYPE_FIELD_DESC );
                oprot.writeString( struct.thirdPartType );
                oprot.writeFieldEnd();
            }
            if ( struct.tradeType != null )
            {
                oprot.writeFieldBegin( TRADE_TYPE_FIELD_DESC );
                oprot.writeString( struct.tradeType );
                oprot.writeFieldEnd();
            }
            // Rate is written without a presence check, so an unset rate travels as its stored
            // value.
            oprot.writeFieldBegin( RATE_FIELD_DESC );
            oprot.writeI32( struct.rate );
            oprot.writeFieldEnd();
            if ( struct.payTypeTitle != null )
            {
                oprot.writeFieldBegin( PAY_TYPE_TITLE_FIELD_DESC );
                oprot.writeString( struct.payTypeTitle );
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin( PAY_TYPE_IS_VALID_FIELD_DESC );
            oprot.writeI32( struct.payTypeIsValid );
            oprot.writeFieldEnd();
            oprot.writeFieldBegin( START_TIME_FIELD_DESC );
            oprot.writeI64( struct.startTime );
            oprot.writeFieldEnd();
            oprot.writeFieldBegin( END_TIME_FIELD_DESC );
            oprot.writeI64( struct.endTime );
            oprot.writeFieldEnd();
            oprot.writeFieldBegin( INFO_TYPE_FIELD_DESC );
            oprot.writeI32( struct.infoType );
            oprot.writeFieldEnd();
            if ( struct.info != null )
            {
                oprot.writeFieldBegin( INFO_FIELD_DESC );
                oprot.writeString( struct.info );
                oprot.writeFieldEnd();
            }
            if ( struct.payTypeInfoIsValid != null )
            {
                oprot.writeFieldBegin( PAY_TYPE_INFO_IS_VALID_FIELD_DESC );
                oprot.writeString( struct.payTypeInfoIsValid );
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin( HAS_INFO_FIELD_DESC );
            oprot.writeBool( struct.hasInfo );
            oprot.writeFieldEnd();
            oprot.writeFieldBegin( PAY_TYPE_INFO_ID_FIELD_DESC );
            oprot.writeI32( struct.payTypeInfoId );
            oprot.writeFieldEnd();
            // The STOP marker is what ends the reader's loop; without it the reader would take the
            // following bytes as a field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory registered for TupleScheme, returning a new tuple scheme on each call.
     */
    private static class TCashierTupleSchemeFactory implements SchemeFactory
    {
        public TCashierTupleScheme getScheme()
        {
            return new TCashierTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol. No field ids or type codes go on the wire, so writer
     * and reader must agree on the exact order and on the count of 13.
     */
    private static class TCashierTupleScheme extends TupleScheme<TCashier>
    {

        /**
         * Writes a 13-bit mask of which members are set, then only those values in field order.
         * Here primitives depend on their presence bits, so an unset rate is left out entirely.
         * Example: with only payTypeKey and rate set, bits 0 and 3 are raised, and just one string
         * and one i32 follow the mask.
         */
        @Override
        public void write( TProtocol prot, TCashier struct ) throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bit n stands for field id n+1, so bits 0 to 12 cover ids 1 to 13.
            BitSet optionals = new BitSet();
            if ( struct.isSetPayTypeKey() )
            {
                optionals.set( 0 );
            }
            if ( struct.isSetThirdPartType() )
            {
                optionals.set( 1 );
            }
            if ( struct.isSetTradeType() )
            {
                optionals.set( 2 );
            }
            if ( struct.isSetRate() )
            {
                optionals.set( 3 );
            }
            if ( struct.isSetPayTypeTitle() )
            {
                optionals.set( 4 );
            }
            if ( struct.isSetPayTypeIsValid() )
            {
                optionals.set( 5 );
            }
            if ( struct.isSetStartTime() )
            {
                optionals.set( 6 );
            }
            if ( struct.isSetEndTime() )
            {
                optionals.set( 7 );
            }
            if ( struct.isSetInfoType() )
            {
                optionals.set( 8 );
            }
            if ( struct.isSetInfo() )
            {
                optionals.set( 9 );
            }
            if ( struct.isSetPayTypeInfoIsValid() )
            {
                optionals.set( 10 );
            }
            if ( struct.isSetHasInfo() )
            {
                optionals.set( 11 );
            }
            if ( struct.isSetPayTypeInfoId() )
            {
                optionals.set( 12 );
            }
            // Thirteen bits fit in two bytes. The reader must ask for the same count.
            oprot.writeBitSet( optionals, 13 );
            // Values follow in mask order. Reordering these blocks without the same change in the
            // reader would shift every later value.
            if ( struct.isSetPayTypeKey() )
            {
                oprot.writeString( struct.payTypeKey );
            }
            if ( struct.isSetThirdPartType() )
            {
                oprot.writeString( struct.thirdPartType );
            }
            if ( struct.isSetTradeType() )
            {
                oprot.writeString( struct.tradeType );
            }
            if ( struct.isSetRate() )
            {
                oprot.writeI32( struct.rate );
            }
            if ( struct.isSetPayTypeTitle() )
            {
                oprot.writeString( struct.payTypeTitle );
            }
            if ( struct.isSetPayTypeIsValid() )
            {
                oprot.writeI32( struct.payTypeIsValid );
            }
            if ( struct.isSetStartTime() )
            {
                oprot.writeI64( struct.startTime );
            }
            if ( struct.isSetEndTime() )
            {
                oprot.writeI64( struct.endTime );
            }
            if ( struct.isSetInfoType() )
            {
                oprot.writeI32( struct.infoType );
            }
            if ( struct.isSetInfo() )
            {
                oprot.writeString( struct.info );
            }
            if ( struct.isSetPayTypeInfoIsValid() )
            {
                oprot.writeString( struct.payTypeInfoIsValid );
            }
            if ( struct.isSetHasInfo() )
            {
                oprot.writeBool( struct.hasInfo );
            }
            if ( struct.isSetPayTypeInfoId() )
            {
                oprot.writeI32( struct.payTypeInfoId );
            }
        }

        /**
         * Reads the 13-bit mask, then each flagged value in the order the writer used, raising
         * presence for each. Members whose bit is clear keep whatever this object already held.
         */
        @Override
        public void read( TProtocol prot, TCashier struct ) throws TException
        {
            // The scheme map sends only protocols that report TupleScheme here, which
            // TTupleProtocol does, so the cast matches the protocol that chose this reader.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must request the same 13 bits the writer sent; another count would misplace every
            // value after the mask.
            BitSet incoming = iprot.readBitSet( 13 );
            if ( incoming.get( 0 ) )
            {
                struct.payTypeKey = iprot.readString();
                struct.setPayTypeKeyIsSet( true );
            }
            if ( incoming.get( 1 ) )
            {
                struct.thirdPartType = iprot.readString();
                struct.setThirdPartTypeIsSet( true );
            }
            if ( incoming.get( 2 ) )
            {
                struct.tradeType = iprot.readString();
                struct.setTradeTypeIsSet( true );
            }
            if ( incoming.get( 3 ) )
            {
                // An i32 is read only when mask bit 3 was set, and bit 0 of the presence byte is
                // raised to match.
                struct.rate = iprot.readI32();
                struct.setRateIsSet( true );
            }
            if ( incoming.get( 4 ) )
            {
                struct.payTypeTitle = iprot.readString();
                struct.setPayTypeTitleIsSet( true );
            }
            if ( incoming.get( 5 ) )
            {
                struct.payTypeIsValid = iprot.readI32();
                struct.setPayTypeIsValidIsSet( true );
            }
            if ( incoming.get( 6 ) )
            {
                struct.startTime = iprot.readI64();
                struct.setStartTimeIsSet( true );
            }
            if ( incoming.get( 7 ) )
            {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet( true );
            }
            if ( incoming.get( 8 ) )
            {
                struct.infoType = iprot.readI32();
                struct.setInfoTypeIsSet( true );
            }
            if ( incoming.get( 9 ) )
            {
                struct.info = iprot.readString();
                struct.setInfoIsSet( true );
            }
            if ( incoming.get( 10 ) )
            {
                struct.payTypeInfoIsValid = iprot.readString();
                struct.setPayTypeInfoIsValidIsSet( true );
            }
            if ( incoming.get( 11 ) )
            {
                // The boolean is read only when mask bit 11 was set; otherwise hasInfo and its
                // presence bit keep their earlier state.
                struct.hasInfo = iprot.readBool();
                struct.setHasInfoIsSet( true );
            }
            if ( incoming.get( 12 ) )
            {
                struct.payTypeInfoId = iprot.readI32();
                struct.setPayTypeInfoIdIsSet( true );
            }
        }
    }

}
