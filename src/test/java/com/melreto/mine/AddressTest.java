/*
 * Tests the whole life of a user's address: it is created, rejected once for a bad phone number,
 * edited and deleted. Each step is read back from the address list screen, and the deletion is
 * also read back from the server. The list screen stays open throughout, and the helpers read its
 * adapter's data. Every step after a tap is polled with waitFor because the screens update
 * asynchronously.
 */
package com.melreto.mine;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.melreto.base.data.net.mine.MineRepository;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.mine.AddressDTO;
import com.melreto.mine.ui.activity.mine.CreateEditAddressAc;
import com.melreto.mine.ui.activity.mine.ManageAdressAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    /**
     * Returns the adapter's addresses in adapter order, so an index found here matches a
     * RecyclerView row position.
     */
    private static List<String> shown(ManageAdressAc ac) {
        return ac.getMAdapter().getData().stream().map(AddressDTO::getAddress).collect(Collectors.toList());
    }

    /** Taps the list row of an address, which opens it for editing. */
    private static CreateEditAddressAc edit(ManageAdressAc ac, String address) {
        // The row is located by the address text, so the test does not depend on where the server
        // sorts a new address.
        int row = shown(ac).indexOf(address);
        Steps.row(ac.mBinding.rv, row).performClick();
        CreateEditAddressAc edit = Steps.follow(CreateEditAddressAc.class);
        assertTrue(edit.getIntent().getBooleanExtra("edit", false));
        // The edit screen fills its fields after it opens, so the test waits until the address
        // field shows the tapped address.
        waitFor("address loaded", () -> address.equals(edit.mBinding.editAddress.getText().toString()));
        return edit;
    }

    @Test
    public void anAddressIsCreatedEditedAndDeletedAndTheListReadsEachBack() {
        Steps.logIn("13800000003");
        ManageAdressAc manage = Steps.open(ManageAdressAc.class, new Intent());
        // The seeded address proves that the list has loaded from the server before the create
        // button is used.
        waitFor("seeded address", () -> shown(manage).contains("建国路88号"));

        manage.mBinding.btnCreate.performClick();
        CreateEditAddressAc create = Steps.follow(CreateEditAddressAc.class);
        create.mBinding.editUserName.setText("小李");
        // A 10-digit number is one digit short, which must block saving and show the phone-number
        // toast.
        create.mBinding.editMobile.setText("1380000000");
        create.mBinding.editAddress.setText("望京街1号");
        create.mBinding.btnCreate.performClick();
        Steps.waitForToast("请填写正确的手机号");

        create.mBinding.editMobile.setText("13800000003");
        // Opening the city picker and confirming its first selection sets the city to 北京市朝阳区.
        create.mBinding.textCity.performClick();
        Steps.tap(create, "确定");
        assertEquals("北京市朝阳区", create.mBinding.textCity.getText().toString());
        // The time-based suffix makes the address differ between runs, for example 望京街4821号, so
        // the contains checks below cannot match an address left over from an earlier run.
        String address = "望京街" + (System.nanoTime() % 10000) + "号";
        create.mBinding.editAddress.setText(address);
        // btnCreate was tapped less than a second earlier, and the pause keeps the two taps apart.
        Steps.sleep(850);
        create.mBinding.btnCreate.performClick();
        waitFor("new address listed", () -> shown(manage).contains(address));

        CreateEditAddressAc edit = edit(manage, address);
        assertEquals("北京市朝阳区", edit.mBinding.textCity.getText().toString());
        edit.mBinding.editAddress.setText(address + "B座");
        edit.mBinding.btnCreate.performClick();
        waitFor("edit listed", () -> shown(manage).contains(address + "B座"));
        // The old text must be gone, which shows the edit replaced the entry instead of adding a
        // second one.
        assertFalse(shown(manage).contains(address));

        CreateEditAddressAc delete = edit(manage, address + "B座");
        Steps.tap(delete, "删除");
        Steps.tap(delete, "确定");
        assertTrue(delete.isFinishing());
        // The server's list is queried directly, so the deletion is confirmed apart from anything
        // the closing screen shows.
        waitFor("deleted", () -> !Steps.<ApiResponse<List<AddressDTO>>>call(c -> MineRepository.INSTANCE.addressList("1003", c))
                .getData().stream().anyMatch(a -> (address + "B座").equals(a.getAddress())));
        // A freshly opened list screen must read the list again and still show the seeded address
        // without the deleted one.
        ManageAdressAc again = Steps.open(ManageAdressAc.class, new Intent());
        waitFor("list read again", () -> shown(again).contains("建国路88号"));
        assertFalse(shown(again).contains(address + "B座"));
    }
}
