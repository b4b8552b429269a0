package com.melreto.im.rongcloud.userinfo;

import com.melreto.im.rongcloud.userinfo.db.model.BHGroup;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;
import com.melreto.im.rongcloud.userinfo.db.model.BHUser;

/**
 * 联系人信息 API。
 * 提供好友、群等联系人相关信息。
 * 可以获取用户的好友信息及群组信息。
 */
public class BHUserDataProvider {

    /**
     * 用户信息提供者的回调接口。
     * 用户可以通过实现此接口，提供用户的信息。
     */
    public interface UserInfoProvider {

        /**
         * 获取用户信息。
         * 用户通过实现此方法来提供用户信息的获取。
         *
         * @param userId 用户 Id。
         * @return 用户信息。
         */
        BHUser getUserInfo(String userId);
    }

    /**
     * 群组信息提供者的回调接口。
     * 用户可以通过实现此接口，提供群组的信息。
     */
    public interface GroupInfoProvider {

        /**
         * 获取群组信息。
         * 用户通过实现此方法来提供群组信息的获取。
         *
         * @param groupId 群组 Id。
         * @return 群组信息。
         */
        BHGroup getGroupInfo(String groupId);
    }


    /**
     * 用户信息提供者的回调接口。
     * 用户可以通过实现此接口，提供群组内用户的信息。
     */
    public interface GroupUserInfoProvider {

        /**
         * 获取群组内用户信息。
         * 用户通过实现此方法来提供群组内用户信息的获取。
         *
         * @param groupId 群组 Id。
         * @param userId  用户 Id。
         * @return 群组内用户信息。
         */
        BHGroupMember getGroupUserInfo(String groupId, String userId);
    }
}
