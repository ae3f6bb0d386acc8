package com.obretia.nice.rdc;

/**
 * Final and empty. It declares no members and cannot be subclassed.
 */
public final class RdcConstants {}
