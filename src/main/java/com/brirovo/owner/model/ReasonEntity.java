/*
 * Represents one selectable reason, built from a Thrift TReason, with an id, its text and a
 * checked flag for the Checkable interface. checked starts false and changes only through
 * setCheckedState. parseList turns a list of TReason into entries and skips null elements.
 */
package com.brirovo.owner.model;

import com.alrebex.social.thrift.TReason;

import java.util.ArrayList;
import java.util.List;

public class ReasonEntity implements Checkable{

	private int id;
	private String reason;
	private boolean checked;
	
	public ReasonEntity(String des) {
		reason = des;
	}
	
	public ReasonEntity() {
	}
	
	public void setDescription(String des) {
		reason = des;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setCheckedState(boolean checked) {
		this.checked = checked;
	}

	@Override
	public String getDescription() {
		return reason;
	}

	/**
	 * Copies the content into the description; returns null for a null argument.
	 */
	public static Checkable parse(TReason data) {
		ReasonEntity entity = null;
		if (data != null) {
			entity = new ReasonEntity();
			entity.setId(data.getId());
			entity.setDescription(data.getContent());
		}
		return entity;
	}
	
	/**
	 * Returns null for null data, an empty list, data that is not a List, or any element that is
	 * not a TReason, since the ClassCastException is caught and printed. Null elements are
	 * skipped, so the result can be shorter than the input.
	 */
	public static List<Checkable> parseList(Object data) {
		try {
			if (data != null) {
				List<?> items = (List<?>) data;
				int size = items.size();
				if( size > 0) {
					TReason tReason = null;
					List<Checkable> entities = new ArrayList<Checkable>(size);
					for (int i = 0; i < size; ++i) {
						tReason = (TReason) items.get(i);
						if (tReason != null) {
							entities.add(parse(tReason));
						}
					}
					return entities;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
