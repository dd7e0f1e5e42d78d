/*
 * Request manager that hands out GlideRequest builders instead of plain RequestBuilder objects, so
 * load, as and download calls chain into the project's typed request API. The as method is the one
 * place a builder is created. The other overrides call the superclass and narrow its result by
 * casting, which relies on the superclass having built that builder through as. Default options
 * stored through setRequestOptions are kept as GlideOptions.
 */
package com.welvitix.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Заменяет RequestManager.
 */
public class GlideRequests extends RequestManager
{
	public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
	{
		// Passes every argument straight to RequestManager, which keeps the glide and context
		// fields that as reads.
		super(glide, lifecycle, treeNode, context);
	}

	@NonNull
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass)
	{
		// The casts in the overrides below succeed only when the superclass created its builder
		// here, so this method must keep returning GlideRequest.
		return new GlideRequest<>(glide, this, resourceClass, context);
	}

	@NonNull
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions)
	{
		// Returns this manager cast back, so default-option calls can still be chained with
		// GlideRequests methods.
		return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions)
	{
		// Unlike applyDefaultRequestOptions, this replaces the current defaults rather than
		// merging the new options into them.
		return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener)
	{
		// The cast only narrows the fluent return type; the listener itself is registered by
		// RequestManager.
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}



	@NonNull
	@Override
	public GlideRequest<Bitmap> asBitmap()
	{
		// The three as-variants fix the decoded resource class; the cast narrows the builder to
		// GlideRequest without changing it.
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@NonNull
	@Override
	public GlideRequest<GifDrawable> asGif()
	{
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> asDrawable()
	{
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap)
	{
		// Each load overload yields a Drawable request whatever the model type; the model decides
		// only how the source is fetched.
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Drawable drawable)
	{
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable String string)
	{
		return (GlideRequest<Drawable>) super.load(string);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Uri uri)
	{
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable File file)
	{
		return (GlideRequest<Drawable>) super.load(file);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId)
	{
		// The id may name either a drawable or a raw resource, as the two annotations allow.
		return (GlideRequest<Drawable>) super.load(resourceId);
	}

	@Deprecated
	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable URL url)
	{
		return (GlideRequest<Drawable>) super.load(url);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] model)
	{
		return (GlideRequest<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model)
	{
		return (GlideRequest<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequest<File> downloadOnly()
	{
		// downloadOnly, download and asFile produce File results, meaning the cached source file
		// rather than a decoded image.
		return (GlideRequest<File>) super.downloadOnly();
	}

	@NonNull
	@Override
	public GlideRequest<File> download(@Nullable Object model)
	{
		return (GlideRequest<File>) super.download(model);
	}

	@NonNull
	@Override
	public GlideRequest<File> asFile()
	{
		return (GlideRequest<File>) super.asFile();
	}

	@Override
	public void setRequestOptions(@NonNull RequestOptions toSet)
	{
		if (toSet instanceof GlideOptions)
		{
			// Options that are already GlideOptions pass straight through without wrapping.
			super.setRequestOptions(toSet);
		} else
		{
			// Wrap plain RequestOptions so the stored options are always GlideOptions
			super.setRequestOptions(new GlideOptions().apply(toSet));
		}
	}
}
