package com.melreto.im.rongcloud.userinfo.db.dao;

import androidx.lifecycle.LiveData;

import com.melreto.im.rongcloud.userinfo.db.model.BHUser;

import java.util.List;

/**
 * Read and write access to BHUser records, addressed by their string id.
 */
public interface BHUserDao {

    LiveData<BHUser> getUserLiveData(String id);

    BHUser getUser(String id);

    List<BHUser> getLimitUsers(int limit);

    LiveData<List<BHUser>> getAllUsers();

    void insertUser(BHUser user);

    void deleteUser(String id);
}
