/*
 * A view model for an address create/edit screen: it loads a province, city and county region
 * tree, either from the MMKV cache or from the network, turns it into picker entities, maps the
 * selected codes back to names, and sends create, update, detail and delete requests. The caller
 * sets the selected codes and names, `addressId` and `isEdit` as public fields. `commitAddress`
 * reads these fields to build the request body and to choose between update and create. Every
 * request shows loading, hides it on both success and failure, and posts its data to LiveData.
 * Create, update and delete all share `createAddressResult`.
 */
package com.melreto.mine.viewmodel.mine

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.utils.Util
import com.melreto.entity.mine.RegionsDTO
import com.melreto.entity.mine.requestbody.AddressDetailDTO
import com.melreto.widget.pickers.entity.City
import com.melreto.widget.pickers.entity.County
import com.melreto.widget.pickers.entity.Province
import com.tencent.mmkv.MMKV

class CreateEditAddressVM(application: Application) : BaseVM(application) {
    var addressId: String? = null
    var isEdit: Boolean = false
    val chinaRegionsResult = MutableLiveData<List<RegionsDTO>?>()
    val createAddressResult = MutableLiveData<String?>()
    val detailAddressResult = MutableLiveData<AddressDetailDTO>()

    private val KEY_CHINA_REGIONS = "key_china_regions"
    /**
     * This is reached only when the cache has nothing usable. On success it fills
     * `chinaRegionsResult` and writes the cache, so the next `getPickerRegionsData` call skips the
     * request.
     */
    private fun chinaRegions() {
        showLoading()
        launch(false, {
            val response = MineRepository.chinaRegions()
            handleRequest(response, {
                hideLoading()
                chinaRegionsResult.value = it.data
                // cache the region tree so later pickers can skip the request
                setSaveChinaRegionsData(JSON.toJSONString(it.data))
            }, {
                hideLoading()
                true
            })
        })
    }

    /**
     * Builds a new list on each call. If `chinaRegionsResult` is null, the list is empty. A
     * province's `children` is iterated directly, but a city's `children` may be null, and then
     * that city gets no counties.
     */
    fun getPickerData(): ArrayList<Province> {
        val pickerDatas = ArrayList<Province>()
        chinaRegionsResult.value?.forEach {
            val provice = Province()
            provice.areaId = it.code
            provice.areaName = it.name
            it.children.forEach { cityDTO ->
                val city = City()
                city.areaId = cityDTO.code
                city.areaName = cityDTO.name
                provice.cities.add(city)
                cityDTO.children?.forEach { countyDTO ->
                    val county = County()
                    county.areaId = countyDTO.code
                    county.areaName = countyDTO.name
                    city.counties.add(county)
                }
            }
            pickerDatas.add(provice)
        }

        return pickerDatas
    }


    internal fun setSaveChinaRegionsData(data: String) {
        MMKV.defaultMMKV().encode(KEY_CHINA_REGIONS, data)
    }

    /**
     * Returns the stored JSON, or the given default when nothing has been cached yet.
     */
    private fun getChinaRegionsData(): String? =
        MMKV.defaultMMKV().getString(KEY_CHINA_REGIONS, "")

    fun getPickerRegionsData() {
        // If the parsed list is null or empty, the network is used instead. For example, on first
        // use there is no cache, so `chinaRegions` runs and caches the result; later calls post
        // the cached list straight away.
        val regions = JSON.parseArray(getChinaRegionsData(), RegionsDTO::class.java)
        if (Util.isEmpty(regions)) {
            chinaRegions()
        } else {
            chinaRegionsResult.value = regions
        }
    }


    var proviceCode: String = ""
    var mProviceName: String = ""
    var cityCode: String = ""
    var mCityName: String = ""
    var areaCode: String = ""
    var mAreaName: String = ""
    /**
     * Leaves out the city when its text equals the province. For example, ("A", "A", "B") gives
     * "AB", while ("A", "C", "B") gives "ACB". The result is a `StringBuffer`, so callers must
     * convert it to text themselves.
     */
    fun getAreaText(provice: String, city: String, county: String): StringBuffer {
        val areaTxt = StringBuffer()
        if (TextUtils.equals(provice, city)) {
            areaTxt.append(provice)
            areaTxt.append(county)
        } else {
            areaTxt.append(provice)
            areaTxt.append(city)
            areaTxt.append(county)
        }
        return areaTxt
    }

    private fun createAddress(createAddressBody: AddressDetailDTO) {
        showLoading()
        launch(false, {
            val response = MineRepository.createAddress(createAddressBody)
            handleRequest(response, {
                hideLoading()
                createAddressResult.value = it.data
            }, {
                hideLoading()
                true
            })
        })
    }

    fun addressDetail(addressId: String?) {
        showLoading()
        launch(false, {
            // A null id is sent as an empty string.
            val response = MineRepository.addressDetail(addressId.orEmpty())
            handleRequest(response, {
                hideLoading()
                detailAddressResult.value = it.data
            }, {
                hideLoading()
                true
            })
        })
    }

    private fun addressUpdate(createAddressBody: AddressDetailDTO) {
        showLoading()
        launch(false, {
            val response = MineRepository.addressUpdate(createAddressBody)
            handleRequest(response, {
                hideLoading()
                createAddressResult.value = it.data
            }, {
                hideLoading()
                true
            })
        })
    }

    fun deleteAddress() {
        showLoading()
        launch(false, {
            // Deletes the address held in the `addressId` field rather than one passed in. A null
            // field is sent as an empty string.
            val response = MineRepository.addressDelete(addressId.orEmpty())
            handleRequest(response, {
                hideLoading()
                createAddressResult.value = it.data
            }, {
                hideLoading()
                true
            })
        })
    }

    private fun getCreateAddressBody(
        receiveName: String,
        mobile: String,
        address: String,
        choice: Boolean,
    ): AddressDetailDTO {
        // `userId` is null when `UserManager` has no user. `addressId` is copied from the field,
        // so on create it is whatever the caller left there, possibly null.
        return AddressDetailDTO().apply {
            userId = UserManager.getUserBasicDTO()?.userId
            this.receiveName = receiveName
            this.mobile = mobile
            provinceCode = proviceCode
            cityCode = this@CreateEditAddressVM.cityCode
            areaCode = this@CreateEditAddressVM.areaCode
            this.address = address
            isChoice = choice
            addressId = this@CreateEditAddressVM.addressId
        }
    }

    fun commitAddress(
        receiveName: String,
        mobile: String,
        address: String,
        choice: Boolean,
    ) {
        val createAddressBody =
            getCreateAddressBody(receiveName, mobile, address, choice)

        // Update and create both post to `createAddressResult`, so an observer cannot tell them
        // apart by the LiveData alone.
        if (isEdit) {
            addressUpdate(createAddressBody)
        } else {
            createAddress(createAddressBody)
        }
    }

    /**
     * Deliberately empty, so nothing is preloaded.
     */
    override fun preLoad(showLoad: Boolean?) {
    }

    fun getAddressName() {
        // The `loop` label lets `return@loop` leave all three nested `forEach` calls once the
        // county matches. The province and city names are set as soon as they match, even if no
        // county matches later. If no province matches, the earlier names stay unchanged. This
        // needs `chinaRegionsResult` to be loaded first; if its value is null, nothing happens.
        run loop@{
            chinaRegionsResult.value?.forEach {
                if (TextUtils.equals(it.code, proviceCode)) {
                    mProviceName = it.name
                    it.children.forEach { city ->
                        if (TextUtils.equals(city.code, cityCode)) {
                            mCityName = city.name
                            city.children?.forEach { area ->
                                if (TextUtils.equals(area.code, areaCode)) {
                                    mAreaName = area.name
                                    return@loop
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
