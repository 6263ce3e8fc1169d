/*
 * Holds one community record together with an optional building, unit and house and optional lists
 * of buildings, units and houses, and converts it to and from Thrift protocols. A field counts as
 * set exactly when it is non-null, so the isSet, unset, equals, hashCode, compareTo and both wire
 * formats all test for null. Serialization goes through read and write, which pick a scheme from
 * the protocol: a field-tagged standard scheme or a compact positional tuple scheme. Java
 * serialization is routed through the same path using the compact protocol.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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

@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public class TCommunityCompose implements Serializable, Cloneable,
		Comparable<TCommunityCompose>,
		TBase<TCommunityCompose, TCommunityCompose._Fields> {
	// Struct name written by the standard scheme at the start of each encoded value.
	private static final TStruct STRUCT_DESC = new TStruct(
			"TCommunityCompose");
	// Each descriptor pairs a field name with its Thrift type code and field id; type 12 is a
	// struct and 15 is a list in Thrift's type codes, and the ids 1 to 7 must match the cases in
	// the standard reader and in _Fields.findByThriftId.
	private static final TField COMMUNITY_FIELD_DESC = new TField(
			"community", (byte) 12, (short) 1);
	private static final TField BUILDING_FIELD_DESC = new TField("building",
			(byte) 12, (short) 2);
	private static final TField UNIT_FIELD_DESC = new TField("unit",
			(byte) 12, (short) 3);
	private static final TField HOUSE_FIELD_DESC = new TField("house",
			(byte) 12, (short) 4);
	private static final TField BUILDINGS_FIELD_DESC = new TField("buildings",
			(byte) 15, (short) 5);
	private static final TField UNITS_FIELD_DESC = new TField("units",
			(byte) 15, (short) 6);
	private static final TField HOUSES_FIELD_DESC = new TField("houses",
			(byte) 15, (short) 7);

	// Maps a scheme class, as reported by TProtocol.getScheme, to the factory that encodes this
	// struct; the static block fills it with exactly two entries, one standard and one tuple.
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

	public TCommunity community;
	public TBuilding building;
	public TUnit unit;
	public THouse house;
	public List<TBuilding> buildings;
	public List<TUnit> units;
	public List<THouse> houses;
	// Read-only per-field metadata built in the static block and registered with FieldMetaData so
	// Thrift tooling can look up this struct's layout.
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	public TCommunityCompose() {}

	// Stores every argument by reference; lists are not copied, so later changes to a caller's
	// list show up in this object.
	public TCommunityCompose(TCommunity community, TBuilding building,
			TUnit unit, THouse house, List<TBuilding> buildings,
			List<TUnit> units, List<THouse> houses) {
		this();
		this.community = community;
		this.building = building;
		this.unit = unit;
		this.house = house;
		this.buildings = buildings;
		this.units = units;
		this.houses = houses;
	}

	// Copy constructor used by deepCopy: each set struct is rebuilt through its own copy
	// constructor, and each set list becomes a new ArrayList of per-element copies, so adding to
	// or removing from a copy's list does not touch the source list. Unset fields stay null, and a
	// null other throws NullPointerException on the first isSet call.
	public TCommunityCompose(TCommunityCompose other) {
		if (other.isSetCommunity()) {
			this.community = new TCommunity(other.community);
		}
		if (other.isSetBuilding()) {
			this.building = new TBuilding(other.building);
		}
		if (other.isSetUnit()) {
			this.unit = new TUnit(other.unit);
		}
		if (other.isSetHouse()) {
			this.house = new THouse(other.house);
		}
		if (other.isSetBuildings()) {
			// Pre-sizing to the source size avoids regrowing the ArrayList while copying.
			List<TBuilding> __this__buildings = new ArrayList<TBuilding>(
					other.buildings.size());
			for (TBuilding other_element : other.buildings) {
				__this__buildings.add(new TBuilding(other_element));
			}
			this.buildings = __this__buildings;
		}
		if (other.isSetUnits()) {
			List<TUnit> __this__units = new ArrayList<TUnit>(
					other.units.size());
			for (TUnit other_element : other.units) {
				__this__units.add(new TUnit(other_element));
			}
			this.units = __this__units;
		}
		if (other.isSetHouses()) {
			List<THouse> __this__houses = new ArrayList<THouse>(
					other.houses.size());
			for (THouse other_element : other.houses) {
				__this__houses.add(new THouse(other_element));
			}
			this.houses = __this__houses;
		}
	}

	public TCommunityCompose deepCopy() {
		return new TCommunityCompose(this);
	}

	// Returns the object to the state of the no-argument constructor, with every field unset.
	public void clear() {
		this.community = null;
		this.building = null;
		this.unit = null;
		this.house = null;
		this.buildings = null;
		this.units = null;
		this.houses = null;
	}

	public TCommunity getCommunity() {
		return this.community;
	}

	public TCommunityCompose setCommunity(TCommunity community) {
		this.community = community;
		return this;
	}

	public void unsetCommunity() {
		this.community = null;
	}

	public boolean isSetCommunity() {
		return this.community != null;
	}

	// Set-ness is derived from null, so passing true has no effect here; the readers call it with
	// true only after assigning a value, and false clears the field.
	public void setCommunityIsSet(boolean value) {
		if (!value){
			this.community = null;
		}
	}

	public TBuilding getBuilding() {
		return this.building;
	}

	public TCommunityCompose setBuilding(TBuilding building) {
		this.building = building;
		return this;
	}

	public void unsetBuilding() {
		this.building = null;
	}

	public boolean isSetBuilding() {
		return this.building != null;
	}

	public void setBuildingIsSet(boolean value) {
		if (!value){
			this.building = null;
		}
	}

	public TUnit getUnit() {
		return this.unit;
	}

	public TCommunityCompose setUnit(TUnit unit) {
		this.unit = unit;
		return this;
	}

	public void unsetUnit() {
		this.unit = null;
	}

	public boolean isSetUnit() {
		return this.unit != null;
	}

	public void setUnitIsSet(boolean value) {
		if (!value){
			this.unit = null;
		}
	}

	public THouse getHouse() {
		return this.house;
	}

	public TCommunityCompose setHouse(THouse house) {
		this.house = house;
		return this;
	}

	public void unsetHouse() {
		this.house = null;
	}

	public boolean isSetHouse() {
		return this.house != null;
	}

	public void setHouseIsSet(boolean value) {
		if (!value){
			this.house = null;
		}
	}

	// Reports 0 for an unset list, so callers cannot tell an unset list from an empty one by size
	// alone; use isSetBuildings for that.
	public int getBuildingsSize() {
		return this.buildings == null ? 0 : this.buildings.size();
	}

	// Returns null rather than an empty iterator when the list is unset, so callers must check
	// before iterating.
	public Iterator<TBuilding> getBuildingsIterator() {
		return this.buildings == null ? null : this.buildings.iterator();
	}

	// Creates the list on first use, which also makes the field count as set; an empty list
	// written this way is still encoded as a present, zero-length list.
	public void addToBuildings(TBuilding elem) {
		if (this.buildings == null) {
			this.buildings = new ArrayList();
		}
		this.buildings.add(elem);
	}

	public List<TBuilding> getBuildings() {
		return this.buildings;
	}

	// Keeps the caller's list by reference and returns this so setters can be chained.
	public TCommunityCompose setBuildings(List<TBuilding> buildings) {
		this.buildings = buildings;
		return this;
	}

	public void unsetBuildings() {
		this.buildings = null;
	}

	public boolean isSetBuildings() {
		return this.buildings != null;
	}

	public void setBuildingsIsSet(boolean value) {
		if (!value) {
			this.buildings = null;
		}
	}

	// Same convention as getBuildingsSize: 0 for both an unset and an empty list.
	public int getUnitsSize() {
		return this.units == null ? 0 : this.units.size();
	}

	public Iterator<TUnit> getUnitsIterator() {
		return this.units == null ? null : this.units.iterator();
	}

	// Lazily creates the list, so the first added unit turns the field from unset to set.
	public void addToUnits(TUnit elem) {
		if (this.units == null) {
			this.units = new ArrayList();
		}
		this.units.add(elem);
	}

	public List<TUnit> getUnits() {
		return this.units;
	}

	public TCommunityCompose setUnits(List<TUnit> units) {
		this.units = units;
		return this;
	}

	public void unsetUnits() {
		this.units = null;
	}

	public boolean isSetUnits() {
		return this.units != null;
	}

	public void setUnitsIsSet(boolean value) {
		if (!value){
			this.units = null;
		}
	}

	// Same convention as the other list sizes: 0 when unset.
	public int getHousesSize() {
		return this.houses == null ? 0 : this.houses.size();
	}

	public Iterator<THouse> getHousesIterator() {
		return this.houses == null ? null : this.houses.iterator();
	}

	// Lazily creates the list on the first added house.
	public void addToHouses(THouse elem) {
		if (this.houses == null) {
			this.houses = new ArrayList();
		}
		this.houses.add(elem);
	}

	public List<THouse> getHouses() {
		return this.houses;
	}

	public TCommunityCompose setHouses(List<THouse> houses) {
		this.houses = houses;
		return this;
	}

	public void unsetHouses() {
		this.houses = null;
	}

	public boolean isSetHouses() {
		return this.houses != null;
	}

	public void setHousesIsSet(boolean value) {
		if (!value){
			this.houses = null;
		}
	}

	// Generic setter keyed by field: a null value unsets the field, and any other value is cast to
	// the field's type, so a wrong type fails with ClassCastException. A null field reaches the
	// switch and throws NullPointerException, unlike isSet, which checks it first.
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case COMMUNITY:
			if (value == null){
				unsetCommunity();
			}
			else {
				setCommunity((TCommunity) value);
			}
			break;

		case BUILDING:
			if (value == null){
				unsetBuilding();
			}
			else {
				setBuilding((TBuilding) value);
			}
			break;

		case UNIT:
			if (value == null){
				unsetUnit();
			}
			else {
				setUnit((TUnit) value);
			}
			break;

		case HOUSE:
			if (value == null){
				unsetHouse();
			}
			else {
				setHouse((THouse) value);
			}
			break;

		case BUILDINGS:
			if (value == null){
				unsetBuildings();
			}
			else {
				// The unchecked cast only checks that the value is a List; element types are not
				// checked here.
				setBuildings((List<TBuilding>) value);
			}
			break;

		case UNITS:
			if (value == null){
				unsetUnits();
			}
			else {
				setUnits((List<TUnit>) value);
			}
			break;

		case HOUSES:
			if (value == null){
				unsetHouses();
			}
			else {
				setHouses((List<THouse>) value);
			}
			break;
		}
	}

	// Generic getter that returns the raw field, null when unset; the default branch only guards
	// against an enum constant with no case.
	public Object getFieldValue(_Fields field) {
		Object ret;
		switch (field) {
		case COMMUNITY:
			ret = getCommunity();
			break;
		case BUILDING:
			ret = getBuilding();
			break;
		case UNIT:
			ret = getUnit();
			break;
		case HOUSE:
			ret = getHouse();
			break;
		case BUILDINGS:
			ret = getBuildings();
			break;
		case UNITS:
			ret = getUnits();
			break;
		case HOUSES:
			ret = getHouses();
			break;
		default:
			throw new IllegalStateException();
		}

		return ret;
	}

	// Checks set-ness by field, rejecting a null field with IllegalArgumentException before the
	// switch.
	public boolean isSet(_Fields field) {
		if (field == null){
			throw new IllegalArgumentException();
		}

		boolean ret;
		switch (field) {
		case COMMUNITY:
			ret = isSetCommunity();
			break;
		case BUILDING:
			ret = isSetBuilding();
			break;
		case UNIT:
			ret = isSetUnit();
			break;
		case HOUSE:
			ret = isSetHouse();
			break;
		case BUILDINGS:
			ret = isSetBuildings();
			break;
		case UNITS:
			ret = isSetUnits();
			break;
		case HOUSES:
			ret = isSetHouses();
			break;
		default:
			throw new IllegalStateException();
		}

		return ret;
	}

	// Accepts any object and routes instances of this class to the typed overload; everything
	// else, including null, is unequal.
	public boolean equals(Object that) {
		if (that == null){
			return false;
		}
		if ((that instanceof TCommunityCompose)) {
			return equals((TCommunityCompose) that);
		}
		return false;
	}

	// Compares field by field in id order: a field present on one side only makes the objects
	// unequal, a field absent on both sides is skipped, and present values are compared with their
	// own equals. Lists are compared with List.equals, so element order matters.
	public boolean equals(TCommunityCompose that) {
		if (that == null){
			return false;
		}

		boolean this_present_community = isSetCommunity();
		boolean that_present_community = that.isSetCommunity();
		if ((this_present_community) || (that_present_community)) {
			if (!(this_present_community) || (!(that_present_community))){
				return false;
			}
			if (!this.community.equals(that.community)){
				return false;
			}
		}

		boolean this_present_building = isSetBuilding();
		boolean that_present_building = that.isSetBuilding();
		if ((this_present_building) || (that_present_building)) {
			if (!(this_present_building) || (!(that_present_building))){
				return false;
			}
			if (!this.building.equals(that.building)){
				return false;
			}
		}

		boolean this_present_unit = isSetUnit();
		boolean that_present_unit = that.isSetUnit();
		if ((this_present_unit) || (that_present_unit)) {
			if (!(this_present_unit) || (!(that_present_unit))){
				return false;
			}
			if (!this.unit.equals(that.unit)){
				return false;
			}
		}

		boolean this_present_house = isSetHouse();
		boolean that_present_house = that.isSetHouse();
		if ((this_present_house) || (that_present_house)) {
			if (!(this_present_house) || (!(that_present_house))){
				return false;
			}
			if (!this.house.equals(that.house)){
				return false;
			}
		}

		boolean this_present_buildings = isSetBuildings();
		boolean that_present_buildings = that.isSetBuildings();
		if ((this_present_buildings) || (that_present_buildings)) {
			if (!(this_present_buildings) || (!(that_present_buildings))){
				return false;
			}
			if (!this.buildings.equals(that.buildings)){
				return false;
			}
		}

		boolean this_present_units = isSetUnits();
		boolean that_present_units = that.isSetUnits();
		if ((this_present_units) || (that_present_units)) {
			if (!(this_present_units) || (!(that_present_units))){
				return false;
			}
			if (!this.units.equals(that.units)){
				return false;
			}
		}

		boolean this_present_houses = isSetHouses();
		boolean that_present_houses = that.isSetHouses();
		if ((this_present_houses) || (that_present_houses)) {
			if (!(this_present_houses) || (!(that_present_houses))){
				return false;
			}
			if (!this.houses.equals(that.houses)){
				return false;
			}
		}

		return true;
	}

	// Builds a list of presence flag and value for each field and hashes it, so two objects that
	// are equal under equals produce the same list and the same hash. Flags keep positions
	// distinct: an object with only a building set hashes [false, true, building, false, false,
	// false, false, false], not the same as one with only a community set.
	public int hashCode() {
		List<Object> list = new ArrayList();

		boolean present_community = isSetCommunity();
		list.add(Boolean.valueOf(present_community));
		if (present_community) {
			list.add(this.community);
		}

		boolean present_building = isSetBuilding();
		list.add(Boolean.valueOf(present_building));
		if (present_building) {
			list.add(this.building);
		}

		boolean present_unit = isSetUnit();
		list.add(Boolean.valueOf(present_unit));
		if (present_unit) {
			list.add(this.unit);
		}

		boolean present_house = isSetHouse();
		list.add(Boolean.valueOf(present_house));
		if (present_house) {
			list.add(this.house);
		}

		boolean present_buildings = isSetBuildings();
		list.add(Boolean.valueOf(present_buildings));
		if (present_buildings) {
			list.add(this.buildings);
		}

		boolean present_units = isSetUnits();
		list.add(Boolean.valueOf(present_units));
		if (present_units) {
			list.add(this.units);
		}

		boolean present_houses = isSetHouses();
		list.add(Boolean.valueOf(present_houses));
		if (present_houses) {
			list.add(this.houses);
		}

		return list.hashCode();
	}

	// Orders by field in id order, stopping at the first difference: presence is compared first,
	// with unset before set because Boolean false sorts below true, and then set values are
	// compared through TBaseHelper. For example, if this has no community and other has one, the
	// result is negative without looking at any later field. A null other throws
	// NullPointerException.
	public int compareTo(TCommunityCompose other) {
		// Objects of different runtime classes, such as a subclass, are ordered by class name
		// instead of by content.
		if (!(getClass().equals(other.getClass()))) {
			return getClass().getName()
					.compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean
				.valueOf(isSetCommunity())
				.compareTo(
						Boolean.valueOf(other
								.isSetCommunity()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCommunity()) {
			lastComparison = TBaseHelper.compareTo(this.community,
					other.community);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetBuilding())
				.compareTo(
						Boolean.valueOf(other
								.isSetBuilding()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBuilding()) {
			lastComparison = TBaseHelper.compareTo(this.building,
					other.building);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetUnit())
				.compareTo(
						Boolean.valueOf(other
								.isSetUnit()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUnit()) {
			lastComparison = TBaseHelper.compareTo(this.unit,
					other.unit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetHouse())
				.compareTo(
						Boolean.valueOf(other
								.isSetHouse()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHouse()) {
			lastComparison = TBaseHelper.compareTo(this.house,
					other.house);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetBuildings())
				.compareTo(
						Boolean.valueOf(other
								.isSetBuildings()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBuildings()) {
			lastComparison = TBaseHelper.compareTo(this.buildings,
					other.buildings);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetUnits())
				.compareTo(
						Boolean.valueOf(other
								.isSetUnits()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUnits()) {
			lastComparison = TBaseHelper.compareTo(this.units,
					other.units);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetHouses())
				.compareTo(
						Boolean.valueOf(other
								.isSetHouses()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHouses()) {
			lastComparison = TBaseHelper.compareTo(this.houses,
					other.houses);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// Returns null for an unknown id rather than throwing; see findByThriftIdOrThrow for the
	// strict form.
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	// Looks up the factory matching the protocol's scheme and lets that scheme fill this object,
	// so the same call decodes both the field-tagged and the tuple encodings.
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(
				iprot, this);
	}

	// Mirror of read: the protocol's scheme selects the standard or tuple encoder.
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(
				oprot, this);
	}

	// Prints every field in id order as name:value, writing null for unset fields, and relies on
	// each nested type's own toString for values and list elements.
	public String toString(){
		StringBuilder sb = new StringBuilder("TCommunityCompose(");

		sb.append("community:");
		if (this.community == null){
			sb.append("null");
		}
		else {
			sb.append(this.community);
		}
		sb.append(", ");
		sb.append("building:");
		if (this.building == null){
			sb.append("null");
		}
		else {
			sb.append(this.building);
		}
		sb.append(", ");
		sb.append("unit:");
		if (this.unit == null){
			sb.append("null");
		}
		else {
			sb.append(this.unit);
		}
		sb.append(", ");
		sb.append("house:");
		if (this.house == null){
			sb.append("null");
		}
		else {
			sb.append(this.house);
		}
		sb.append(", ");
		sb.append("buildings:");
		if (this.buildings == null){
			sb.append("null");
		}
		else {
			sb.append(this.buildings);
		}
		sb.append(", ");
		sb.append("units:");
		if (this.units == null){
			sb.append("null");
		}
		else {
			sb.append(this.units);
		}
		sb.append(", ");
		sb.append("houses:");
		if (this.houses == null){
			sb.append("null");
		}
		else {
			sb.append(this.houses);
		}
		sb.append(")");
		return sb.toString();
	}

	// Only the four single-struct fields are checked, each by its own validate and only when
	// non-null; this struct declares no required fields of its own. The standard scheme calls it
	// after reading and before writing.
	public void validate() throws TException {
		if (this.community != null){
			this.community.validate();
		}
		if (this.building != null){
			this.building.validate();
		}
		if (this.unit != null){
			this.unit.validate();
		}
		if (this.house != null){
			this.house.validate();
		}
	}

	// Replaces default Java serialization with the Thrift compact protocol over the object stream;
	// a TException is wrapped so callers see the IOException that serialization expects.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	// Decodes with the same compact protocol used by writeObject, so the two must stay paired; a
	// TException is wrapped in IOException.
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Registers both encodings so read and write can find a scheme by the protocol's scheme
		// class.
		schemes.put(StandardScheme.class,
				new TCommunityComposeStandardSchemeFactory());
		schemes.put(TupleScheme.class,
				new TCommunityComposeTupleSchemeFactory());

		Map<_Fields, FieldMetaData> tmpMap = new EnumMap(
				_Fields.class);
		// Requirement type 3 is Thrift's default requirement level, and the value metadata repeats
		// the type codes of the field descriptors: struct 12 for single records and list 15 of
		// struct 12 for the lists.
		tmpMap.put(
				_Fields.COMMUNITY,
				new FieldMetaData("community", (byte) 3,
						new StructMetaData((byte) 12, TCommunity.class)));

		tmpMap.put(
				_Fields.BUILDING,
				new FieldMetaData("building", (byte) 3,
						new StructMetaData((byte) 12, TBuilding.class)));

		tmpMap.put(
				_Fields.UNIT,
				new FieldMetaData("unit", (byte) 3,
						new StructMetaData((byte) 12, TUnit.class)));

		tmpMap.put(
				_Fields.HOUSE,
				new FieldMetaData("house", (byte) 3,
						new StructMetaData((byte) 12, THouse.class)));

		tmpMap.put(
				_Fields.BUILDINGS,
				new FieldMetaData("buildings", (byte) 3,
						new ListMetaData(
								(byte) 15,
								new StructMetaData((byte) 12, TBuilding.class))));

		tmpMap.put(
				_Fields.UNITS,
				new FieldMetaData("units", (byte) 3,
						new ListMetaData((byte) 15, new StructMetaData(
								(byte) 12, TUnit.class))));

		tmpMap.put(
				_Fields.HOUSES,
				new FieldMetaData("houses", (byte) 3,
						new ListMetaData((byte) 15, new StructMetaData(
								(byte) 12, THouse.class))));

		// Wrapped read-only so callers of the public map cannot change the registered metadata.
		metaDataMap = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.addStructMetaDataMap(TCommunityCompose.class,
				metaDataMap);
	}

	// Field identifiers pairing each Thrift field id with its name; the ids must match the field
	// descriptors and the cases in the standard reader.
	public static enum _Fields implements TFieldIdEnum {
		COMMUNITY((short) 1, "community"), BUILDING((short) 2, "building"), UNIT((short) 3, "unit"), HOUSE(
				(short) 4, "house"), BUILDINGS((short) 5, "buildings"), UNITS((short) 6, "units"), HOUSES(
				(short) 7, "houses");

		/**
		 * Filled once in the static block below, so findByName answers null for any name that is
		 * not one of the seven field names.
		 */
		private static final Map<String, _Fields> byName = new HashMap();
		private final short _thriftId;
		private final String _fieldName;

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Maps a wire id to its field, returning null for anything outside 1 to 7, for example 8
		 * or 0.
		 */
		public static _Fields findByThriftId(int fieldId) {
			_Fields f;
			switch (fieldId) {
			case 1:
				f = COMMUNITY;
				break;
			case 2:
				f = BUILDING;
				break;
			case 3:
				f = UNIT;
				break;
			case 4:
				f = HOUSE;
				break;
			case 5:
				f = BUILDINGS;
				break;
			case 6:
				f = UNITS;
				break;
			case 7:
				f = HOUSES;
				break;
			default:
				f = null;
			}

			return f;
		}

		/**
		 * Strict lookup: an unknown id such as 8 throws IllegalArgumentException with the message
		 * Field 8 doesn't exist!
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null){
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			}

			return fields;
		}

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
	}

	// Hands out a new standard scheme on each request; the scheme itself holds no state.
	private static class TCommunityComposeStandardSchemeFactory implements
			SchemeFactory {
		private TCommunityComposeStandardSchemeFactory() {
		}

		public TCommunityComposeStandardScheme getScheme() {
			return new TCommunityComposeStandardScheme();
		}
	}

	// Field-tagged encoding: each value carries its id and type, so a reader can skip unknown or
	// mismatched fields.
	private static class TCommunityComposeStandardScheme extends
			StandardScheme<TCommunityCompose> {
		/**
		 * Reads fields until the stop marker, dispatching on field id. The object is not cleared
		 * first, so a field missing from the input keeps whatever value the object already had.
		 * The result is validated once the struct end is read.
		 */
		public void read(TProtocol iprot, TCommunityCompose struct)
				throws TException {
			iprot.readStructBegin();
			for (;;) {
				TField schemeField = iprot.readFieldBegin();
				// Type 0 is Thrift's stop marker, which ends the field list.
				if (schemeField.type == 0){
					break;
				}
				switch (schemeField.id) {
				case 1:
					// The wire type must be struct (12); a field with the right id but another
					// type is skipped and the current value is left in place.
					if (schemeField.type == 12) {
						struct.community = new TCommunity();
						struct.community.read(iprot);
						struct.setCommunityIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 12) {
						struct.building = new TBuilding();
						struct.building.read(iprot);
						struct.setBuildingIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 12) {
						struct.unit = new TUnit();
						struct.unit.read(iprot);
						struct.setUnitIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 12) {
						struct.house = new THouse();
						struct.house.read(iprot);
						struct.setHouseIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5:
					// Lists must arrive as type 15; the element count from the list header sets
					// the capacity and the number of elements read.
					if (schemeField.type == 15) {
						TList list = iprot.readListBegin();
						struct.buildings = new ArrayList(list.size);
						for (int i = 0; i < list.size; ++i) {
							TBuilding building = new TBuilding();
							building.read(iprot);
							struct.buildings.add(building);
						}
						iprot.readListEnd();
						struct.setBuildingsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6:
					if (schemeField.type == 15) {
						TList list = iprot.readListBegin();
						struct.units = new ArrayList(list.size);
						for (int i = 0; i < list.size; ++i) {
							TUnit unit = new TUnit();
							unit.read(iprot);
							struct.units.add(unit);
						}
						iprot.readListEnd();
						struct.setUnitsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7:
					if (schemeField.type == 15) {
						TList list = iprot.readListBegin();
						struct.houses = new ArrayList(list.size);
						for (int i = 0; i < list.size; ++i) {
							THouse house = new THouse();
							house.read(iprot);
							struct.houses.add(house);
						}
						iprot.readListEnd();
						struct.setHousesIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;

				default:
					// Unknown field ids are skipped, so input containing fields this class does
					// not know still decodes.
					TProtocolUtil.skip(iprot, schemeField.type);
				}

				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			struct.validate();
		}

		/**
		 * Validates before writing anything, then writes only non-null fields, so unset fields are
		 * absent from the output rather than encoded as empty.
		 */
		public void write(TProtocol oprot, TCommunityCompose struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(TCommunityCompose.STRUCT_DESC);
			if (struct.community != null) {
				oprot.writeFieldBegin(TCommunityCompose.COMMUNITY_FIELD_DESC);
				struct.community.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.building != null) {
				oprot.writeFieldBegin(TCommunityCompose.BUILDING_FIELD_DESC);
				struct.building.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.unit != null) {
				oprot.writeFieldBegin(TCommunityCompose.UNIT_FIELD_DESC);
				struct.unit.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.house != null) {
				oprot.writeFieldBegin(TCommunityCompose.HOUSE_FIELD_DESC);
				struct.house.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.buildings != null) {
				oprot.writeFieldBegin(TCommunityCompose.BUILDINGS_FIELD_DESC);
				// The list header records the element type as struct (12) and the size, which the
				// standard reader uses to know how many elements follow.
				oprot.writeListBegin(new TList((byte) 12,
						struct.buildings.size()));
				for (TBuilding building : struct.buildings) {
					building.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			if (struct.units != null) {
				oprot.writeFieldBegin(TCommunityCompose.UNITS_FIELD_DESC);
				oprot.writeListBegin(new TList((byte) 12, struct.units
						.size()));
				for (TUnit unit : struct.units) {
					unit.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			if (struct.houses != null) {
				oprot.writeFieldBegin(TCommunityCompose.HOUSES_FIELD_DESC);
				oprot.writeListBegin(new TList((byte) 12, struct.houses
						.size()));
				for (THouse house : struct.houses) {
					house.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			// The stop marker ends the field list; the reader's loop depends on it to terminate.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	// Hands out a new tuple scheme on each request.
	private static class TCommunityComposeTupleSchemeFactory implements
			SchemeFactory {
		private TCommunityComposeTupleSchemeFactory() {
		}

		public TCommunityComposeTupleScheme getScheme() {
			return new TCommunityComposeTupleScheme();
		}
	}

	// Positional encoding for TTupleProtocol: a presence bitmap followed by the set values in
	// field order, with no field ids or types, so writer and reader must agree exactly on the
	// field layout and order.
	private static class TCommunityComposeTupleScheme extends
			TupleScheme<TCommunityCompose> {
		/**
		 * Casts to TTupleProtocol, so any other protocol fails with ClassCastException. Bit i
		 * stands for field id i + 1; for example, with only community and houses set, bits 0 and 6
		 * are written, then the community value, then the house count and each house.
		 */
		public void write(TProtocol prot, TCommunityCompose struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetCommunity()) {
				optionals.set(0);
			}
			if (struct.isSetBuilding()) {
				optionals.set(1);
			}
			if (struct.isSetUnit()) {
				optionals.set(2);
			}
			if (struct.isSetHouse()) {
				optionals.set(3);
			}
			if (struct.isSetBuildings()) {
				optionals.set(4);
			}
			if (struct.isSetUnits()) {
				optionals.set(5);
			}
			if (struct.isSetHouses()) {
				optionals.set(6);
			}
			// Always writes 7 bits, one per field, matching readBitSet(7) in the reader.
			oprot.writeBitSet(optionals, 7);
			if (struct.isSetCommunity()) {
				struct.community.write(oprot);
			}
			if (struct.isSetBuilding()) {
				struct.building.write(oprot);
			}
			if (struct.isSetUnit()){
				struct.unit.write(oprot);
			}
			if (struct.isSetHouse()){
				struct.house.write(oprot);
			}
			if (struct.isSetBuildings()) {
				// Lists carry only an i32 count and no element type, since the reader already
				// knows each list holds structs.
				oprot.writeI32(struct.buildings.size());
				for (TBuilding building : struct.buildings){
					building.write(oprot);
				}
			}
			if (struct.isSetUnits()) {
				oprot.writeI32(struct.units.size());
				for (TUnit unit : struct.units){
					unit.write(oprot);
				}
			}
			if (struct.isSetHouses()) {
				oprot.writeI32(struct.houses.size());
				for (THouse house : struct.houses){
					house.write(oprot);
				}
			}
		}

		/**
		 * Decodes in the same order the writer used, driven by the 7-bit presence bitmap; unlike
		 * the standard scheme it does not call validate afterwards, and fields whose bit is clear
		 * keep their current values.
		 */
		public void read(TProtocol prot, TCommunityCompose struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(7);
			if (incoming.get(0)) {
				struct.community = new TCommunity();
				struct.community.read(iprot);
				struct.setCommunityIsSet(true);
			}
			if (incoming.get(1)) {
				struct.building = new TBuilding();
				struct.building.read(iprot);
				struct.setBuildingIsSet(true);
			}
			if (incoming.get(2)) {
				struct.unit = new TUnit();
				struct.unit.read(iprot);
				struct.setUnitIsSet(true);
			}
			if (incoming.get(3)) {
				struct.house = new THouse();
				struct.house.read(iprot);
				struct.setHouseIsSet(true);
			}
			if (incoming.get(4)) {
				// The TList is built locally from the count read off the wire, only to carry the
				// element count and type into the loop below.
				TList list = new TList((byte) 12,
						iprot.readI32());
				struct.buildings = new ArrayList(list.size);
				for (int i = 0; i < list.size; ++i) {
					TBuilding building = new TBuilding();
					building.read(iprot);
					struct.buildings.add(building);
				}
				struct.setBuildingsIsSet(true);
			}
			if (incoming.get(5)) {
				TList list = new TList((byte) 12,
						iprot.readI32());
				struct.units = new ArrayList(list.size);
				for (int i = 0; i < list.size; ++i) {
					TUnit unit = new TUnit();
					unit.read(iprot);
					struct.units.add(unit);
				}
				struct.setUnitsIsSet(true);
			}
			if (incoming.get(6)) {
				TList list = new TList((byte) 12,
						iprot.readI32());
				struct.houses = new ArrayList(list.size);
				for (int i = 0; i < list.size; ++i) {
					THouse house = new THouse();
					house.read(iprot);
					struct.houses.add(house);
				}
				struct.setHousesIsSet(true);
			}
		}
	}
}
