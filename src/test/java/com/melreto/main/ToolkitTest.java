/*
 * Robolectric tests of the toolkit tab: its documents and kits, their detail screens, and their
 * downloads. The tab is hosted through Tabs.page, and the detail screens are opened as the app
 * starts them with Tabs.follow or Tabs.route. Each downloaded file is compared byte for byte with
 * what its URL serves. The tests also cover a kit unknown to the server and a download that must
 * first ask for storage. Tabs.close closes what was opened after each test.
 */
package com.melreto.main;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.melreto.core.utils.file.FileUtils;
import com.melreto.dialogx.DialogX;
import com.melreto.main.ui.activity.toolkits.DocumentDetailAc;
import com.melreto.main.ui.activity.toolkits.ToolKitDetailAc;
import com.melreto.main.ui.fragment.toolkits.HomeToolKitChildFra;
import com.melreto.main.ui.fragment.toolkits.HomeToolKitFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The toolkit tab: kits and documents per category, a kit's detail and a document's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ToolkitTest {

    @After
    public void close() {
        Tabs.close();
    }

    @Test
    public void theToolkitTabListsKitsAndDocumentsThatOpenTheirDetails() throws Exception {
        // logged in with storage granted
        Steps.newUser();
        Application app = RuntimeEnvironment.getApplication();
        // Media and storage permissions are granted up front, so the downloads below run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeToolKitFra tab = Tabs.page(HomeToolKitFra.class, "工具");
        Tabs.shows(tab.mBinding.tab, "合同模板", "财务表格");
        HomeToolKitChildFra docs = Tabs.child(tab.getChildFragmentManager(), HomeToolKitChildFra.class);
        Tabs.shows(docs.mBinding.rv, "劳动合同范本", "保密协议");
        // The click goes to the llContent view of the first row, the view that opens the
        // document's detail.
        Steps.row(docs.mBinding.rv, 0).findViewById(R.id.llContent).performClick();
        DocumentDetailAc doc = Tabs.follow(DocumentDetailAc.class);
        assertEquals("8601", doc.getIntent().getStringExtra("id"));
        waitFor("document", () -> "劳动合同范本".equals(doc.mBinding.tvTitle.getText().toString()));
        assertEquals("32KB", doc.mBinding.tvFileSize.getText().toString());

        // once the server's copy of the detail has replaced the list's, the first tap on 下载 downloads the document to its end
        waitFor("server's detail", () -> doc.mViewModel.getAllFileUrlResult().getValue());
        doc.mBinding.btnDownload.performClick();
        waitFor("已下载", () -> "已下载".equals(doc.mBinding.btnDownload.getText().toString()));
        waitFor("open offer", () -> Steps.texts(doc).contains("是否需要打开该文件？"));
        // The detail's content is the file's address, used both for the byte comparison and for
        // the 电脑下载 text.
        String url = doc.mViewModel.getDetailDTO().getContent();
        try (InputStream served = new URL(url).openConnection().getInputStream()) {
            // The document is saved under FileUtils.SAVE_PATH with its title and a .docx ending.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(FileUtils.SAVE_PATH, "劳动合同范本.docx").toPath()));
        }
        // 电脑下载 shows the address that serves the file
        doc.mBinding.btnPcDownload.performClick();
        waitFor("pc address", () -> Steps.texts(doc).contains(url));

        Tabs.shows(tab.mBinding.llTopToolkit.recyclerView, "新公司开业工具包");
        Steps.tapIn(tab.mBinding.llTopToolkit.recyclerView, "新公司开业工具包");
        ToolKitDetailAc kit = Tabs.follow(ToolKitDetailAc.class);
        waitFor("kit", () -> "新公司开业工具包".equals(kit.mBinding.tvName.getText().toString()));

        // 下载全部 downloads the kit into its file name and offers to open it
        waitFor("download button", () -> "下载全部".equals(kit.mBinding.btnDownload.getText().toString()));
        kit.mBinding.btnDownload.performClick();
        waitFor("kit downloaded", () -> "已下载".equals(kit.mBinding.btnDownload.getText().toString()));
        // The open dialog is read from DialogX's top activity, not from the kit screen.
        waitFor("open dialog", () -> Steps.texts(DialogX.getTopActivity()).contains("是否需要打开该文件？"));
        byte[] served = new URL(kit.mViewModel.getToolDetailDTO().getFileUrl()).openStream().readAllBytes();
        // The kit goes into the app's external download directory, named after the kit with a .zip
        // ending.
        assertArrayEquals(served, Files.readAllBytes(new File(app.getExternalFilesDir("download"), "新公司开业工具包.zip").toPath()));

        // a kit the server does not know has no address: Aria fails before any task, and 下载全部 says so
        ToolKitDetailAc unknown = Tabs.open(ToolKitDetailAc.class, new Intent().putExtra("id", "0"));
        Steps.waitForToast("记录不存在");
        unknown.mBinding.btnDownload.performClick();
        // With no file address, the download fails and the user is told so.
        Steps.waitForToast("下载失败，请重试");
    }

    @Test
    public void aDocumentDownloadsOnceStorageIsAllowedWhenAsked() {
        Steps.newUser();
        DocumentDetailAc doc = Tabs.route(DocumentDetailAc.class, "/main/DocumentDetailAc", "id", "8602");
        waitFor("server's detail", () -> doc.mViewModel.getAllFileUrlResult().getValue());
        doc.mBinding.btnDownload.performClick();
        // storage is asked for and the user allows it: the download goes on to its end
        ShadowActivity.PermissionsRequest ask = waitFor("storage asked", () -> shadowOf(doc).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission that was asked for is reported as allowed.
        doc.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        waitFor("已下载", () -> "已下载".equals(doc.mBinding.btnDownload.getText().toString()));
    }
}
