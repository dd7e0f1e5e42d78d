/*
 * Full-screen activity that shows one generated barcode or QR code image. onCreate inflates the
 * layout, draws the image from the launching intent's extras, and then routes both the action
 * bar's up arrow and a close button to back navigation. The code helper comes from the
 * application-wide component, so the application object must implement IBaseApp and return an
 * AppComponent from getAppComponent().
 */
package com.welvitix.ui.coupondetails.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.welvitix.core.base.IBaseApp;
import com.welvitix.databinding.ActivityImageDetailBinding;
import com.welvitix.di.component.AppComponent;
import com.welvitix.ui.util.QrCodeHelper;

public class ImageDetailActivity extends AppCompatActivity {
    private ActivityImageDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityImageDetailBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setImage();

        // The support action bar is null when the theme provides none, so the title and up arrow
        // are configured only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.closeButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void setImage() {
        AppComponent appComponent = (AppComponent) ((IBaseApp) getApplication()).getAppComponent();
        QrCodeHelper qrCodeHelper = appComponent.getQrCodeHelper();

        // The barcode extra takes precedence when both are present. If neither extra is present,
        // the image view is left without a bitmap.
        if (getIntent().hasExtra("bar_code_string")) {
            Bitmap bitmap = qrCodeHelper.generateBarCode(getIntent().getStringExtra("bar_code_string"));
            // The width defaults to 0 when "image_width" is missing. The QR branch keeps the width
            // the layout declares.
            binding.imageView.getLayoutParams().width = getIntent().getIntExtra("image_width", 0);
            binding.imageView.setImageBitmap(bitmap);
        } else if (getIntent().hasExtra("qr_code_string")) {
            Bitmap bitmap = qrCodeHelper.generateQrCode(getIntent().getStringExtra("qr_code_string"));
            binding.imageView.setImageBitmap(bitmap);
        }
    }
}
