// Stand-in for the maker's common library: page showing the privacy policy or the user agreement.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {privacy, agreement}

    private static final String PRIVACY_TEXT = "%2$s由%1$s提供。我们重视您的隐私：本应用只在您同意后读取您选择的图片、视频和音频，"
            + "这些文件只在本机处理，不会上传。您可以随时在系统设置中撤回权限。";
    private static final String AGREEMENT_TEXT = "欢迎使用%1$s提供的%2$s。使用本应用即表示您同意本协议："
            + "请合法使用本应用，不得制作或传播侵权、违法的内容；您对自己制作的作品负责。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_page_text);
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(agreement ? "用户协议" : "隐私政策");
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_page_text)).setText(String.format(agreement ? AGREEMENT_TEXT : PRIVACY_TEXT, company, app));
    }
}
