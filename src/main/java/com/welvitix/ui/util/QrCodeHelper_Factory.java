/*
 * Supplies QrCodeHelper to Dagger: create always returns the one factory held by InstanceHolder,
 * which is made on first use, and each get builds a new helper through newInstance.
 */
package com.welvitix.ui.util;

import dagger.internal.Factory;

public final class QrCodeHelper_Factory implements Factory<QrCodeHelper> {
  @Override
  public QrCodeHelper get() {
    return newInstance();
  }

  public static QrCodeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeHelper newInstance() {
    return new QrCodeHelper();
  }

  private static final class InstanceHolder {
    private static final QrCodeHelper_Factory INSTANCE = new QrCodeHelper_Factory();
  }
}
