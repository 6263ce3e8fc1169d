/*
 * Declares an empty final class that holds no members.
 */
package com.brirovo.owner;

final public class OwnerConstants {
}
