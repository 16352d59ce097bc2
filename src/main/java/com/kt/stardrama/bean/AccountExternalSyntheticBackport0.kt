/*
 * Empty class with no fields, methods or behavior.
 */
package com.kt.stardrama.bean

class `Account$$ExternalSyntheticBackport0`
{
}
