/*
 * A marker interface with no members, so implementing it adds no methods.
 */
package com.tz.baselib.api

interface UtilsApi
