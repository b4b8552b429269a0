/*
 * Stores a successful group-member response in the per-user local database, replacing what was
 * cached for this group id.
 */
package com.melreto.im.viewmodel.chat

import androidx.room.RoomDatabase
import com.melreto.base.data.local.UserManager
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import kotlinx.coroutines.CoroutineScope

internal class ConversationVMGetGroupAllUserInfoSuccess(
    private val vm: ConversationVM,
    private val gid: String
) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<List<BasicUserDTO>>) {
        // Set before any database work, so it is set even when the database cannot be opened.
        vm.groupMemberIsRequest = true
        // openDb can return null, so the calls below use safe access and do nothing in that case.
        val db = BHUserDatabase.openDb(
            vm.appContext,
            UserManager.getUserId(),
            object : RoomDatabase.Callback() {}
        )
        // Replace the locally cached members of this group with the fresh list
        db?.groupMemberDao?.removeGroupAllMember(gid)
        // With null data the group's cached members stay removed and nothing is inserted.
        response.data?.let {
            vm.insertGroupMemberList(gid, it, db)
        }
    }
}
