/*
 * Pairs a user's saved addresses with the ID of the one selected by default, and resolves that ID
 * to its AddressDTO.
 */
package com.melreto.entity.order;

import android.text.TextUtils;

import com.melreto.entity.mine.AddressDTO;

import java.util.List;

public class OrderSelectAddressDTO {

	private String defaultSelectId;

	private List<AddressDTO> personAddressList;

	public String getDefaultSelectId() {
		return defaultSelectId;
	}

	public void setDefaultSelectId(String defaultSelectId) {
		this.defaultSelectId = defaultSelectId;
	}

	public List<AddressDTO> getPersonAddressList() {
		return personAddressList;
	}

	public void setPersonAddressList(List<AddressDTO> personAddressList) {
		this.personAddressList = personAddressList;
	}

	/**
	 * Searches the list in order and returns the first address whose id equals defaultSelectId. A
	 * null list or no match gives null. TextUtils.equals lets a null id match a null
	 * defaultSelectId. List entries must be non-null.
	 */
	public AddressDTO getDefaultAddress() {
		if (getPersonAddressList() != null) {
			for (AddressDTO add : getPersonAddressList()) {
				if (TextUtils.equals(add.getId(), getDefaultSelectId())) {
					return add;
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "OrderSelectAddressDTO{" +
				"defaultSelectId='" + defaultSelectId + '\'' +
				", personAddressList=" + personAddressList +
				'}';
	}
}
