/*
 * Builds, during construction, a long list of public final fields, each set to whatever o6.u0_2.i
 * returns for a new initializer-group object made from this registry and an int index. Twenty-one
 * group classes, FirstInitializerGroup through TwentyFirstInitializerGroup, are built the same
 * way, and the registry is the only state each group object is handed. Java runs the field
 * initializers and the four bare initializer blocks one by one in the order written, so call order
 * follows position in the file, not group or index. Groups are interleaved, often three indices at
 * a time, and the four blocks make their call but store nothing.
 */
package app.inputs;

/** Lazily created values, each supplied by an initializer group for a given case index. */
public final class LazyRegistry {

  /**
   * First initializer to run. With no explicit constructor, the default no-arg constructor calls
   * Object's constructor and then these initializers top to bottom. FirstInitializerGroup receives
   * `this` while every field of the registry, firstGroupEntry0 included, still holds null, because
   * a field is assigned only after o6.u0_2.i returns. If that constructor or the call throws, the
   * exception leaves `new LazyRegistry()` and no later initializer runs.
   */
  public final Fc.m_2 firstGroupEntry0 = o6.u0_2.i(new FirstInitializerGroup(this, 0));
  /**
   * Worked order: when FirstInitializerGroup(this, 1) is constructed, firstGroupEntry0 has already
   * been assigned, and firstGroupEntry1 and every field declared below it are still null. In
   * general a group object sees the fields declared above its own as assigned and those below as
   * null, so moving a declaration changes what is set at the moment its group object is built.
   */
  public final Fc.m_2 firstGroupEntry1 = o6.u0_2.i(new FirstInitializerGroup(this, 1));
  public final Fc.m_2 firstGroupEntry2 = o6.u0_2.i(new FirstInitializerGroup(this, 2));
  public final Fc.m_2 firstGroupEntry3 = o6.u0_2.i(new FirstInitializerGroup(this, 3));
  public final Fc.m_2 firstGroupEntry4 = o6.u0_2.i(new FirstInitializerGroup(this, 4));
  /**
   * The second argument is an int literal. In each declaration here it equals the number at the
   * end of the field name, and the group class matches the field's prefix, so keep both in step
   * when adding or renaming a field. Being public, each field can be read by any class that holds
   * the registry, and being final it cannot be reassigned after construction.
   */
  public final Fc.m_2 firstGroupEntry5 = o6.u0_2.i(new FirstInitializerGroup(this, 5));
  public final Fc.m_2 firstGroupEntry6 = o6.u0_2.i(new FirstInitializerGroup(this, 6));
  public final Fc.m_2 firstGroupEntry7 = o6.u0_2.i(new FirstInitializerGroup(this, 7));
  public final Fc.m_2 firstGroupEntry8 = o6.u0_2.i(new FirstInitializerGroup(this, 8));
  public final Fc.m_2 firstGroupEntry9 = o6.u0_2.i(new FirstInitializerGroup(this, 9));
  public final Fc.m_2 firstGroupEntry10 = o6.u0_2.i(new FirstInitializerGroup(this, 10));
  public final Fc.m_2 firstGroupEntry11 = o6.u0_2.i(new FirstInitializerGroup(this, 11));
  public final Fc.m_2 firstGroupEntry12 = o6.u0_2.i(new FirstInitializerGroup(this, 12));
  public final Fc.m_2 firstGroupEntry13 = o6.u0_2.i(new FirstInitializerGroup(this, 13));
  public final Fc.m_2 firstGroupEntry14 = o6.u0_2.i(new FirstInitializerGroup(this, 14));
  /**
   * The indices passed in this class lie between 0 and 29, and the same index value is used by
   * several groups. An index alone therefore does not identify a field: only the pair of group
   * class and index does.
   */
  public final Fc.m_2 firstGroupEntry15 = o6.u0_2.i(new FirstInitializerGroup(this, 15));
  public final Fc.m_2 firstGroupEntry16 = o6.u0_2.i(new FirstInitializerGroup(this, 16));
  public final Fc.m_2 firstGroupEntry17 = o6.u0_2.i(new FirstInitializerGroup(this, 17));
  public final Fc.m_2 firstGroupEntry18 = o6.u0_2.i(new FirstInitializerGroup(this, 18));
  public final Fc.m_2 firstGroupEntry19 = o6.u0_2.i(new FirstInitializerGroup(this, 19));
  public final Fc.m_2 firstGroupEntry20 = o6.u0_2.i(new FirstInitializerGroup(this, 20));
  public final Fc.m_2 firstGroupEntry21 = o6.u0_2.i(new FirstInitializerGroup(this, 21));
  public final Fc.m_2 firstGroupEntry22 = o6.u0_2.i(new FirstInitializerGroup(this, 22));
  public final Fc.m_2 firstGroupEntry23 = o6.u0_2.i(new FirstInitializerGroup(this, 23));
  public final Fc.m_2 firstGroupEntry24 = o6.u0_2.i(new FirstInitializerGroup(this, 24));
  public final Fc.m_2 firstGroupEntry25 = o6.u0_2.i(new FirstInitializerGroup(this, 25));
  public final Fc.m_2 firstGroupEntry26 = o6.u0_2.i(new FirstInitializerGroup(this, 26));
  public final Fc.m_2 firstGroupEntry27 = o6.u0_2.i(new FirstInitializerGroup(this, 27));
  public final Fc.m_2 firstGroupEntry28 = o6.u0_2.i(new FirstInitializerGroup(this, 28));
  /**
   * firstGroupEntry29 closes the only group written as an unbroken run from 0 to 29 ahead of any
   * other group. All thirty FirstInitializerGroup calls finish before any other group is touched,
   * while every later group except the last is interleaved with at least one other.
   */
  public final Fc.m_2 firstGroupEntry29 = o6.u0_2.i(new FirstInitializerGroup(this, 29));
  /**
   * The second group starts here and alternates with the third in blocks: second 0-5, third 0-2,
   * second 6-8, third 3-5, second 9-11, third 6-8, second 12-14, then third 9-20. A group's own
   * entries are therefore not all assigned before another group's construction begins.
   */
  public final Fc.m_2 secondGroupEntry0 = o6.u0_2.i(new SecondInitializerGroup(this, 0));
  public final Fc.m_2 secondGroupEntry1 = o6.u0_2.i(new SecondInitializerGroup(this, 1));
  public final Fc.m_2 secondGroupEntry2 = o6.u0_2.i(new SecondInitializerGroup(this, 2));
  public final Fc.m_2 secondGroupEntry3 = o6.u0_2.i(new SecondInitializerGroup(this, 3));
  public final Fc.m_2 secondGroupEntry4 = o6.u0_2.i(new SecondInitializerGroup(this, 4));
  public final Fc.m_2 secondGroupEntry5 = o6.u0_2.i(new SecondInitializerGroup(this, 5));
  /**
   * When ThirdInitializerGroup(this, 0) is built, secondGroupEntry0 to 5 are set, but
   * secondGroupEntry6 onward are still null, because those second-group fields are declared
   * further down.
   */
  public final Fc.m_2 thirdGroupEntry0 = o6.u0_2.i(new ThirdInitializerGroup(this, 0));
  public final Fc.m_2 thirdGroupEntry1 = o6.u0_2.i(new ThirdInitializerGroup(this, 1));
  public final Fc.m_2 thirdGroupEntry2 = o6.u0_2.i(new ThirdInitializerGroup(this, 2));
  /**
   * Second-group index 6 is created only after third-group indices 0 to 2, so its constructor runs
   * with thirdGroupEntry0 to 2 already assigned.
   */
  public final Fc.m_2 secondGroupEntry6 = o6.u0_2.i(new SecondInitializerGroup(this, 6));
  public final Fc.m_2 secondGroupEntry7 = o6.u0_2.i(new SecondInitializerGroup(this, 7));
  public final Fc.m_2 secondGroupEntry8 = o6.u0_2.i(new SecondInitializerGroup(this, 8));
  /**
   * Third-group indices 3 to 5 follow secondGroupEntry8. Each such three-index block acts as a
   * unit: swapping two blocks changes which fields are non-null when each group object is
   * constructed.
   */
  public final Fc.m_2 thirdGroupEntry3 = o6.u0_2.i(new ThirdInitializerGroup(this, 3));
  public final Fc.m_2 thirdGroupEntry4 = o6.u0_2.i(new ThirdInitializerGroup(this, 4));
  public final Fc.m_2 thirdGroupEntry5 = o6.u0_2.i(new ThirdInitializerGroup(this, 5));
  public final Fc.m_2 secondGroupEntry9 = o6.u0_2.i(new SecondInitializerGroup(this, 9));
  public final Fc.m_2 secondGroupEntry10 = o6.u0_2.i(new SecondInitializerGroup(this, 10));
  public final Fc.m_2 secondGroupEntry11 = o6.u0_2.i(new SecondInitializerGroup(this, 11));
  public final Fc.m_2 thirdGroupEntry6 = o6.u0_2.i(new ThirdInitializerGroup(this, 6));
  public final Fc.m_2 thirdGroupEntry7 = o6.u0_2.i(new ThirdInitializerGroup(this, 7));
  public final Fc.m_2 thirdGroupEntry8 = o6.u0_2.i(new ThirdInitializerGroup(this, 8));
  /**
   * This is the last second-group block before the long third-group run. After secondGroupEntry14,
   * the next nine second-group calls wait until thirdGroupEntry20 is assigned.
   */
  public final Fc.m_2 secondGroupEntry12 = o6.u0_2.i(new SecondInitializerGroup(this, 12));
  public final Fc.m_2 secondGroupEntry13 = o6.u0_2.i(new SecondInitializerGroup(this, 13));
  public final Fc.m_2 secondGroupEntry14 = o6.u0_2.i(new SecondInitializerGroup(this, 14));
  /**
   * The third group runs from 9 through 20 without interruption, twelve calls in a row. It picks
   * up again with 27 to 29 and finishes with 21 to 26 much later, after fifth-group index 8.
   */
  public final Fc.m_2 thirdGroupEntry9 = o6.u0_2.i(new ThirdInitializerGroup(this, 9));
  public final Fc.m_2 thirdGroupEntry10 = o6.u0_2.i(new ThirdInitializerGroup(this, 10));
  public final Fc.m_2 thirdGroupEntry11 = o6.u0_2.i(new ThirdInitializerGroup(this, 11));
  public final Fc.m_2 thirdGroupEntry12 = o6.u0_2.i(new ThirdInitializerGroup(this, 12));
  public final Fc.m_2 thirdGroupEntry13 = o6.u0_2.i(new ThirdInitializerGroup(this, 13));
  public final Fc.m_2 thirdGroupEntry14 = o6.u0_2.i(new ThirdInitializerGroup(this, 14));
  public final Fc.m_2 thirdGroupEntry15 = o6.u0_2.i(new ThirdInitializerGroup(this, 15));
  public final Fc.m_2 thirdGroupEntry16 = o6.u0_2.i(new ThirdInitializerGroup(this, 16));
  public final Fc.m_2 thirdGroupEntry17 = o6.u0_2.i(new ThirdInitializerGroup(this, 17));
  public final Fc.m_2 thirdGroupEntry18 = o6.u0_2.i(new ThirdInitializerGroup(this, 18));
  public final Fc.m_2 thirdGroupEntry19 = o6.u0_2.i(new ThirdInitializerGroup(this, 19));
  public final Fc.m_2 thirdGroupEntry20 = o6.u0_2.i(new ThirdInitializerGroup(this, 20));
  /**
   * Second-group indices 15 to 23 form one run of nine. The remaining 24 to 29 come in two blocks
   * of three, separated by fourth-group calls.
   */
  public final Fc.m_2 secondGroupEntry15 = o6.u0_2.i(new SecondInitializerGroup(this, 15));
  public final Fc.m_2 secondGroupEntry16 = o6.u0_2.i(new SecondInitializerGroup(this, 16));
  public final Fc.m_2 secondGroupEntry17 = o6.u0_2.i(new SecondInitializerGroup(this, 17));
  public final Fc.m_2 secondGroupEntry18 = o6.u0_2.i(new SecondInitializerGroup(this, 18));
  public final Fc.m_2 secondGroupEntry19 = o6.u0_2.i(new SecondInitializerGroup(this, 19));
  public final Fc.m_2 secondGroupEntry20 = o6.u0_2.i(new SecondInitializerGroup(this, 20));
  public final Fc.m_2 secondGroupEntry21 = o6.u0_2.i(new SecondInitializerGroup(this, 21));
  public final Fc.m_2 secondGroupEntry22 = o6.u0_2.i(new SecondInitializerGroup(this, 22));
  public final Fc.m_2 secondGroupEntry23 = o6.u0_2.i(new SecondInitializerGroup(this, 23));
  /**
   * The third group continues at 27, not 21. Creation order here differs from numeric order, so
   * ThirdInitializerGroup(this, 27) is constructed while thirdGroupEntry21 through 26 are still
   * null.
   */
  public final Fc.m_2 thirdGroupEntry27 = o6.u0_2.i(new ThirdInitializerGroup(this, 27));
  public final Fc.m_2 thirdGroupEntry28 = o6.u0_2.i(new ThirdInitializerGroup(this, 28));
  public final Fc.m_2 thirdGroupEntry29 = o6.u0_2.i(new ThirdInitializerGroup(this, 29));
  /**
   * The fourth group starts after the third's 27-29 block. Its order is 0-2, 3-8, 9-14, 15-20,
   * 21-29, with second 24-26, second 27-29, fifth 0-5, fifth 6-8 and third 21-26 falling between
   * those runs.
   */
  public final Fc.m_2 fourthGroupEntry0 = o6.u0_2.i(new FourthInitializerGroup(this, 0));
  public final Fc.m_2 fourthGroupEntry1 = o6.u0_2.i(new FourthInitializerGroup(this, 1));
  public final Fc.m_2 fourthGroupEntry2 = o6.u0_2.i(new FourthInitializerGroup(this, 2));
  public final Fc.m_2 secondGroupEntry24 = o6.u0_2.i(new SecondInitializerGroup(this, 24));
  public final Fc.m_2 secondGroupEntry25 = o6.u0_2.i(new SecondInitializerGroup(this, 25));
  public final Fc.m_2 secondGroupEntry26 = o6.u0_2.i(new SecondInitializerGroup(this, 26));
  public final Fc.m_2 fourthGroupEntry3 = o6.u0_2.i(new FourthInitializerGroup(this, 3));
  public final Fc.m_2 fourthGroupEntry4 = o6.u0_2.i(new FourthInitializerGroup(this, 4));
  public final Fc.m_2 fourthGroupEntry5 = o6.u0_2.i(new FourthInitializerGroup(this, 5));
  public final Fc.m_2 fourthGroupEntry6 = o6.u0_2.i(new FourthInitializerGroup(this, 6));
  public final Fc.m_2 fourthGroupEntry7 = o6.u0_2.i(new FourthInitializerGroup(this, 7));
  public final Fc.m_2 fourthGroupEntry8 = o6.u0_2.i(new FourthInitializerGroup(this, 8));
  /**
   * These three calls complete the second group. Once secondGroupEntry29 is assigned, all of its
   * indices from 0 to 29 are set, while the third group still has 21 to 26 ahead.
   */
  public final Fc.m_2 secondGroupEntry27 = o6.u0_2.i(new SecondInitializerGroup(this, 27));
  public final Fc.m_2 secondGroupEntry28 = o6.u0_2.i(new SecondInitializerGroup(this, 28));
  public final Fc.m_2 secondGroupEntry29 = o6.u0_2.i(new SecondInitializerGroup(this, 29));
  public final Fc.m_2 fourthGroupEntry9 = o6.u0_2.i(new FourthInitializerGroup(this, 9));
  public final Fc.m_2 fourthGroupEntry10 = o6.u0_2.i(new FourthInitializerGroup(this, 10));
  public final Fc.m_2 fourthGroupEntry11 = o6.u0_2.i(new FourthInitializerGroup(this, 11));
  public final Fc.m_2 fourthGroupEntry12 = o6.u0_2.i(new FourthInitializerGroup(this, 12));
  public final Fc.m_2 fourthGroupEntry13 = o6.u0_2.i(new FourthInitializerGroup(this, 13));
  public final Fc.m_2 fourthGroupEntry14 = o6.u0_2.i(new FourthInitializerGroup(this, 14));
  /**
   * The fifth group begins between fourthGroupEntry14 and fourthGroupEntry15, with indices 0 to 5
   * in one run. After that it advances three indices at a time, down to fifthGroupEntry29.
   */
  public final Fc.m_2 fifthGroupEntry0 = o6.u0_2.i(new FifthInitializerGroup(this, 0));
  public final Fc.m_2 fifthGroupEntry1 = o6.u0_2.i(new FifthInitializerGroup(this, 1));
  public final Fc.m_2 fifthGroupEntry2 = o6.u0_2.i(new FifthInitializerGroup(this, 2));
  public final Fc.m_2 fifthGroupEntry3 = o6.u0_2.i(new FifthInitializerGroup(this, 3));
  public final Fc.m_2 fifthGroupEntry4 = o6.u0_2.i(new FifthInitializerGroup(this, 4));
  public final Fc.m_2 fifthGroupEntry5 = o6.u0_2.i(new FifthInitializerGroup(this, 5));
  /**
   * Fourth-group 15 to 20 run as six. When FourthInitializerGroup(this, 15) is built,
   * fifthGroupEntry0 to 5 are already set, because those fields sit above this one.
   */
  public final Fc.m_2 fourthGroupEntry15 = o6.u0_2.i(new FourthInitializerGroup(this, 15));
  public final Fc.m_2 fourthGroupEntry16 = o6.u0_2.i(new FourthInitializerGroup(this, 16));
  public final Fc.m_2 fourthGroupEntry17 = o6.u0_2.i(new FourthInitializerGroup(this, 17));
  public final Fc.m_2 fourthGroupEntry18 = o6.u0_2.i(new FourthInitializerGroup(this, 18));
  public final Fc.m_2 fourthGroupEntry19 = o6.u0_2.i(new FourthInitializerGroup(this, 19));
  public final Fc.m_2 fourthGroupEntry20 = o6.u0_2.i(new FourthInitializerGroup(this, 20));
  public final Fc.m_2 fifthGroupEntry6 = o6.u0_2.i(new FifthInitializerGroup(this, 6));
  public final Fc.m_2 fifthGroupEntry7 = o6.u0_2.i(new FifthInitializerGroup(this, 7));
  public final Fc.m_2 fifthGroupEntry8 = o6.u0_2.i(new FifthInitializerGroup(this, 8));
  /**
   * The third group finishes here with 21 to 26, after its 27 to 29. So every third-group field is
   * assigned only once thirdGroupEntry26 returns, not at thirdGroupEntry29.
   */
  public final Fc.m_2 thirdGroupEntry21 = o6.u0_2.i(new ThirdInitializerGroup(this, 21));
  public final Fc.m_2 thirdGroupEntry22 = o6.u0_2.i(new ThirdInitializerGroup(this, 22));
  public final Fc.m_2 thirdGroupEntry23 = o6.u0_2.i(new ThirdInitializerGroup(this, 23));
  public final Fc.m_2 thirdGroupEntry24 = o6.u0_2.i(new ThirdInitializerGroup(this, 24));
  public final Fc.m_2 thirdGroupEntry25 = o6.u0_2.i(new ThirdInitializerGroup(this, 25));
  public final Fc.m_2 thirdGroupEntry26 = o6.u0_2.i(new ThirdInitializerGroup(this, 26));
  /**
   * The fourth group ends with a run of nine, 21 through 29. After fourthGroupEntry29 the fourth
   * group is fully assigned, and the sixth group starts next.
   */
  public final Fc.m_2 fourthGroupEntry21 = o6.u0_2.i(new FourthInitializerGroup(this, 21));
  public final Fc.m_2 fourthGroupEntry22 = o6.u0_2.i(new FourthInitializerGroup(this, 22));
  public final Fc.m_2 fourthGroupEntry23 = o6.u0_2.i(new FourthInitializerGroup(this, 23));
  public final Fc.m_2 fourthGroupEntry24 = o6.u0_2.i(new FourthInitializerGroup(this, 24));
  public final Fc.m_2 fourthGroupEntry25 = o6.u0_2.i(new FourthInitializerGroup(this, 25));
  public final Fc.m_2 fourthGroupEntry26 = o6.u0_2.i(new FourthInitializerGroup(this, 26));
  public final Fc.m_2 fourthGroupEntry27 = o6.u0_2.i(new FourthInitializerGroup(this, 27));
  public final Fc.m_2 fourthGroupEntry28 = o6.u0_2.i(new FourthInitializerGroup(this, 28));
  public final Fc.m_2 fourthGroupEntry29 = o6.u0_2.i(new FourthInitializerGroup(this, 29));
  /**
   * The sixth group alternates with the fifth in threes: sixth 0-2, fifth 9-11, sixth 3-5, fifth
   * 12-14, sixth 6-8, fifth 15-17. The sixth group then runs 9 through 29 alone.
   */
  public final Fc.m_2 sixthGroupEntry0 = o6.u0_2.i(new SixthInitializerGroup(this, 0));
  public final Fc.m_2 sixthGroupEntry1 = o6.u0_2.i(new SixthInitializerGroup(this, 1));
  public final Fc.m_2 sixthGroupEntry2 = o6.u0_2.i(new SixthInitializerGroup(this, 2));
  public final Fc.m_2 fifthGroupEntry9 = o6.u0_2.i(new FifthInitializerGroup(this, 9));
  public final Fc.m_2 fifthGroupEntry10 = o6.u0_2.i(new FifthInitializerGroup(this, 10));
  public final Fc.m_2 fifthGroupEntry11 = o6.u0_2.i(new FifthInitializerGroup(this, 11));
  public final Fc.m_2 sixthGroupEntry3 = o6.u0_2.i(new SixthInitializerGroup(this, 3));
  public final Fc.m_2 sixthGroupEntry4 = o6.u0_2.i(new SixthInitializerGroup(this, 4));
  public final Fc.m_2 sixthGroupEntry5 = o6.u0_2.i(new SixthInitializerGroup(this, 5));
  public final Fc.m_2 fifthGroupEntry12 = o6.u0_2.i(new FifthInitializerGroup(this, 12));
  public final Fc.m_2 fifthGroupEntry13 = o6.u0_2.i(new FifthInitializerGroup(this, 13));
  public final Fc.m_2 fifthGroupEntry14 = o6.u0_2.i(new FifthInitializerGroup(this, 14));
  public final Fc.m_2 sixthGroupEntry6 = o6.u0_2.i(new SixthInitializerGroup(this, 6));
  public final Fc.m_2 sixthGroupEntry7 = o6.u0_2.i(new SixthInitializerGroup(this, 7));
  public final Fc.m_2 sixthGroupEntry8 = o6.u0_2.i(new SixthInitializerGroup(this, 8));
  public final Fc.m_2 fifthGroupEntry15 = o6.u0_2.i(new FifthInitializerGroup(this, 15));
  public final Fc.m_2 fifthGroupEntry16 = o6.u0_2.i(new FifthInitializerGroup(this, 16));
  public final Fc.m_2 fifthGroupEntry17 = o6.u0_2.i(new FifthInitializerGroup(this, 17));
  /**
   * Sixth-group indices 9 through 29 run as twenty-one consecutive calls. The sixth group is
   * complete at sixthGroupEntry29, before the fifth group's indices 18 to 29 are created.
   */
  public final Fc.m_2 sixthGroupEntry9 = o6.u0_2.i(new SixthInitializerGroup(this, 9));
  public final Fc.m_2 sixthGroupEntry10 = o6.u0_2.i(new SixthInitializerGroup(this, 10));
  public final Fc.m_2 sixthGroupEntry11 = o6.u0_2.i(new SixthInitializerGroup(this, 11));
  public final Fc.m_2 sixthGroupEntry12 = o6.u0_2.i(new SixthInitializerGroup(this, 12));
  public final Fc.m_2 sixthGroupEntry13 = o6.u0_2.i(new SixthInitializerGroup(this, 13));
  public final Fc.m_2 sixthGroupEntry14 = o6.u0_2.i(new SixthInitializerGroup(this, 14));
  public final Fc.m_2 sixthGroupEntry15 = o6.u0_2.i(new SixthInitializerGroup(this, 15));
  public final Fc.m_2 sixthGroupEntry16 = o6.u0_2.i(new SixthInitializerGroup(this, 16));
  public final Fc.m_2 sixthGroupEntry17 = o6.u0_2.i(new SixthInitializerGroup(this, 17));
  public final Fc.m_2 sixthGroupEntry18 = o6.u0_2.i(new SixthInitializerGroup(this, 18));
  public final Fc.m_2 sixthGroupEntry19 = o6.u0_2.i(new SixthInitializerGroup(this, 19));
  public final Fc.m_2 sixthGroupEntry20 = o6.u0_2.i(new SixthInitializerGroup(this, 20));
  public final Fc.m_2 sixthGroupEntry21 = o6.u0_2.i(new SixthInitializerGroup(this, 21));
  public final Fc.m_2 sixthGroupEntry22 = o6.u0_2.i(new SixthInitializerGroup(this, 22));
  public final Fc.m_2 sixthGroupEntry23 = o6.u0_2.i(new SixthInitializerGroup(this, 23));
  public final Fc.m_2 sixthGroupEntry24 = o6.u0_2.i(new SixthInitializerGroup(this, 24));
  public final Fc.m_2 sixthGroupEntry25 = o6.u0_2.i(new SixthInitializerGroup(this, 25));
  public final Fc.m_2 sixthGroupEntry26 = o6.u0_2.i(new SixthInitializerGroup(this, 26));
  public final Fc.m_2 sixthGroupEntry27 = o6.u0_2.i(new SixthInitializerGroup(this, 27));
  public final Fc.m_2 sixthGroupEntry28 = o6.u0_2.i(new SixthInitializerGroup(this, 28));
  public final Fc.m_2 sixthGroupEntry29 = o6.u0_2.i(new SixthInitializerGroup(this, 29));
  /**
   * The seventh group begins with six calls, 0 to 5. It then alternates with the fifth group
   * (fifth 18-20, seventh 6-8, fifth 21-23, seventh 9-13) before the bare block.
   */
  public final Fc.m_2 seventhGroupEntry0 = o6.u0_2.i(new SeventhInitializerGroup(this, 0));
  public final Fc.m_2 seventhGroupEntry1 = o6.u0_2.i(new SeventhInitializerGroup(this, 1));
  public final Fc.m_2 seventhGroupEntry2 = o6.u0_2.i(new SeventhInitializerGroup(this, 2));
  public final Fc.m_2 seventhGroupEntry3 = o6.u0_2.i(new SeventhInitializerGroup(this, 3));
  public final Fc.m_2 seventhGroupEntry4 = o6.u0_2.i(new SeventhInitializerGroup(this, 4));
  public final Fc.m_2 seventhGroupEntry5 = o6.u0_2.i(new SeventhInitializerGroup(this, 5));
  public final Fc.m_2 fifthGroupEntry18 = o6.u0_2.i(new FifthInitializerGroup(this, 18));
  public final Fc.m_2 fifthGroupEntry19 = o6.u0_2.i(new FifthInitializerGroup(this, 19));
  public final Fc.m_2 fifthGroupEntry20 = o6.u0_2.i(new FifthInitializerGroup(this, 20));
  public final Fc.m_2 seventhGroupEntry6 = o6.u0_2.i(new SeventhInitializerGroup(this, 6));
  public final Fc.m_2 seventhGroupEntry7 = o6.u0_2.i(new SeventhInitializerGroup(this, 7));
  public final Fc.m_2 seventhGroupEntry8 = o6.u0_2.i(new SeventhInitializerGroup(this, 8));
  public final Fc.m_2 fifthGroupEntry21 = o6.u0_2.i(new FifthInitializerGroup(this, 21));
  public final Fc.m_2 fifthGroupEntry22 = o6.u0_2.i(new FifthInitializerGroup(this, 22));
  public final Fc.m_2 fifthGroupEntry23 = o6.u0_2.i(new FifthInitializerGroup(this, 23));
  public final Fc.m_2 seventhGroupEntry9 = o6.u0_2.i(new SeventhInitializerGroup(this, 9));
  public final Fc.m_2 seventhGroupEntry10 = o6.u0_2.i(new SeventhInitializerGroup(this, 10));
  public final Fc.m_2 seventhGroupEntry11 = o6.u0_2.i(new SeventhInitializerGroup(this, 11));
  public final Fc.m_2 seventhGroupEntry12 = o6.u0_2.i(new SeventhInitializerGroup(this, 12));
  /**
   * seventhGroupEntry13 is the last seventh-group field before the bare block below. The block's
   * call for index 14 therefore sees seventhGroupEntry0 to 13 assigned and seventhGroupEntry15
   * onward null.
   */
  public final Fc.m_2 seventhGroupEntry13 = o6.u0_2.i(new SeventhInitializerGroup(this, 13));

  // Created without being kept.
  {
    // Java runs this instance initializer in its textual place among the field initializers, so
    // SeventhInitializerGroup(this, 14) is built and passed to o6.u0_2.i between index 13 and
    // index 15. The returned value is dropped, so the seventh group's fields jump from
    // seventhGroupEntry13 to seventhGroupEntry15. Deleting or moving the block changes how many
    // calls run and in what order.
    o6.u0_2.i(new SeventhInitializerGroup(this, 14));
  }

  /**
   * The seventh group resumes at 15. Indices 15 to 20 run here, then fifth 24-26, then 21 to 29 as
   * one run of nine.
   */
  public final Fc.m_2 seventhGroupEntry15 = o6.u0_2.i(new SeventhInitializerGroup(this, 15));
  public final Fc.m_2 seventhGroupEntry16 = o6.u0_2.i(new SeventhInitializerGroup(this, 16));
  public final Fc.m_2 seventhGroupEntry17 = o6.u0_2.i(new SeventhInitializerGroup(this, 17));
  public final Fc.m_2 seventhGroupEntry18 = o6.u0_2.i(new SeventhInitializerGroup(this, 18));
  public final Fc.m_2 seventhGroupEntry19 = o6.u0_2.i(new SeventhInitializerGroup(this, 19));
  public final Fc.m_2 seventhGroupEntry20 = o6.u0_2.i(new SeventhInitializerGroup(this, 20));
  /**
   * Fifth-group 24 to 26 fall between seventh 20 and 21. FifthInitializerGroup(this, 24) therefore
   * sees seventhGroupEntry0 to 20 assigned, apart from index 14, whose result was not stored in a
   * field.
   */
  public final Fc.m_2 fifthGroupEntry24 = o6.u0_2.i(new FifthInitializerGroup(this, 24));
  public final Fc.m_2 fifthGroupEntry25 = o6.u0_2.i(new FifthInitializerGroup(this, 25));
  public final Fc.m_2 fifthGroupEntry26 = o6.u0_2.i(new FifthInitializerGroup(this, 26));
  /**
   * Seventh-group 21 through 29 run as nine consecutive calls. They end the seventh group before
   * the fifth group's last block.
   */
  public final Fc.m_2 seventhGroupEntry21 = o6.u0_2.i(new SeventhInitializerGroup(this, 21));
  public final Fc.m_2 seventhGroupEntry22 = o6.u0_2.i(new SeventhInitializerGroup(this, 22));
  public final Fc.m_2 seventhGroupEntry23 = o6.u0_2.i(new SeventhInitializerGroup(this, 23));
  public final Fc.m_2 seventhGroupEntry24 = o6.u0_2.i(new SeventhInitializerGroup(this, 24));
  public final Fc.m_2 seventhGroupEntry25 = o6.u0_2.i(new SeventhInitializerGroup(this, 25));
  public final Fc.m_2 seventhGroupEntry26 = o6.u0_2.i(new SeventhInitializerGroup(this, 26));
  public final Fc.m_2 seventhGroupEntry27 = o6.u0_2.i(new SeventhInitializerGroup(this, 27));
  public final Fc.m_2 seventhGroupEntry28 = o6.u0_2.i(new SeventhInitializerGroup(this, 28));
  public final Fc.m_2 seventhGroupEntry29 = o6.u0_2.i(new SeventhInitializerGroup(this, 29));
  /**
   * These close the fifth group. Its thirty calls are spread from just after fourthGroupEntry14
   * down to here, after every seventh-group call.
   */
  public final Fc.m_2 fifthGroupEntry27 = o6.u0_2.i(new FifthInitializerGroup(this, 27));
  public final Fc.m_2 fifthGroupEntry28 = o6.u0_2.i(new FifthInitializerGroup(this, 28));
  public final Fc.m_2 fifthGroupEntry29 = o6.u0_2.i(new FifthInitializerGroup(this, 29));
  /**
   * The eighth group opens with a run of nine, 0 to 8, then alternates with the ninth: ninth 0-2,
   * eighth 9-11, ninth 3-5, eighth 12-17, ninth 6-8, eighth 18-23, ninth 9-29, and finally eighth
   * 24-29.
   */
  public final Fc.m_2 eighthGroupEntry0 = o6.u0_2.i(new EighthInitializerGroup(this, 0));
  public final Fc.m_2 eighthGroupEntry1 = o6.u0_2.i(new EighthInitializerGroup(this, 1));
  public final Fc.m_2 eighthGroupEntry2 = o6.u0_2.i(new EighthInitializerGroup(this, 2));
  public final Fc.m_2 eighthGroupEntry3 = o6.u0_2.i(new EighthInitializerGroup(this, 3));
  public final Fc.m_2 eighthGroupEntry4 = o6.u0_2.i(new EighthInitializerGroup(this, 4));
  public final Fc.m_2 eighthGroupEntry5 = o6.u0_2.i(new EighthInitializerGroup(this, 5));
  public final Fc.m_2 eighthGroupEntry6 = o6.u0_2.i(new EighthInitializerGroup(this, 6));
  public final Fc.m_2 eighthGroupEntry7 = o6.u0_2.i(new EighthInitializerGroup(this, 7));
  public final Fc.m_2 eighthGroupEntry8 = o6.u0_2.i(new EighthInitializerGroup(this, 8));
  /**
   * NinthInitializerGroup(this, 0) is constructed with eighthGroupEntry0 to 8 assigned and
   * eighthGroupEntry9 onward still null.
   */
  public final Fc.m_2 ninthGroupEntry0 = o6.u0_2.i(new NinthInitializerGroup(this, 0));
  public final Fc.m_2 ninthGroupEntry1 = o6.u0_2.i(new NinthInitializerGroup(this, 1));
  public final Fc.m_2 ninthGroupEntry2 = o6.u0_2.i(new NinthInitializerGroup(this, 2));
  public final Fc.m_2 eighthGroupEntry9 = o6.u0_2.i(new EighthInitializerGroup(this, 9));
  public final Fc.m_2 eighthGroupEntry10 = o6.u0_2.i(new EighthInitializerGroup(this, 10));
  public final Fc.m_2 eighthGroupEntry11 = o6.u0_2.i(new EighthInitializerGroup(this, 11));
  public final Fc.m_2 ninthGroupEntry3 = o6.u0_2.i(new NinthInitializerGroup(this, 3));
  public final Fc.m_2 ninthGroupEntry4 = o6.u0_2.i(new NinthInitializerGroup(this, 4));
  public final Fc.m_2 ninthGroupEntry5 = o6.u0_2.i(new NinthInitializerGroup(this, 5));
  public final Fc.m_2 eighthGroupEntry12 = o6.u0_2.i(new EighthInitializerGroup(this, 12));
  public final Fc.m_2 eighthGroupEntry13 = o6.u0_2.i(new EighthInitializerGroup(this, 13));
  public final Fc.m_2 eighthGroupEntry14 = o6.u0_2.i(new EighthInitializerGroup(this, 14));
  public final Fc.m_2 eighthGroupEntry15 = o6.u0_2.i(new EighthInitializerGroup(this, 15));
  public final Fc.m_2 eighthGroupEntry16 = o6.u0_2.i(new EighthInitializerGroup(this, 16));
  public final Fc.m_2 eighthGroupEntry17 = o6.u0_2.i(new EighthInitializerGroup(this, 17));
  public final Fc.m_2 ninthGroupEntry6 = o6.u0_2.i(new NinthInitializerGroup(this, 6));
  public final Fc.m_2 ninthGroupEntry7 = o6.u0_2.i(new NinthInitializerGroup(this, 7));
  public final Fc.m_2 ninthGroupEntry8 = o6.u0_2.i(new NinthInitializerGroup(this, 8));
  public final Fc.m_2 eighthGroupEntry18 = o6.u0_2.i(new EighthInitializerGroup(this, 18));
  public final Fc.m_2 eighthGroupEntry19 = o6.u0_2.i(new EighthInitializerGroup(this, 19));
  public final Fc.m_2 eighthGroupEntry20 = o6.u0_2.i(new EighthInitializerGroup(this, 20));
  public final Fc.m_2 eighthGroupEntry21 = o6.u0_2.i(new EighthInitializerGroup(this, 21));
  public final Fc.m_2 eighthGroupEntry22 = o6.u0_2.i(new EighthInitializerGroup(this, 22));
  public final Fc.m_2 eighthGroupEntry23 = o6.u0_2.i(new EighthInitializerGroup(this, 23));
  /**
   * The ninth group's 9 through 29 run as twenty-one calls. They complete the ninth group before
   * the eighth group's last six indices.
   */
  public final Fc.m_2 ninthGroupEntry9 = o6.u0_2.i(new NinthInitializerGroup(this, 9));
  public final Fc.m_2 ninthGroupEntry10 = o6.u0_2.i(new NinthInitializerGroup(this, 10));
  public final Fc.m_2 ninthGroupEntry11 = o6.u0_2.i(new NinthInitializerGroup(this, 11));
  public final Fc.m_2 ninthGroupEntry12 = o6.u0_2.i(new NinthInitializerGroup(this, 12));
  public final Fc.m_2 ninthGroupEntry13 = o6.u0_2.i(new NinthInitializerGroup(this, 13));
  public final Fc.m_2 ninthGroupEntry14 = o6.u0_2.i(new NinthInitializerGroup(this, 14));
  public final Fc.m_2 ninthGroupEntry15 = o6.u0_2.i(new NinthInitializerGroup(this, 15));
  public final Fc.m_2 ninthGroupEntry16 = o6.u0_2.i(new NinthInitializerGroup(this, 16));
  public final Fc.m_2 ninthGroupEntry17 = o6.u0_2.i(new NinthInitializerGroup(this, 17));
  public final Fc.m_2 ninthGroupEntry18 = o6.u0_2.i(new NinthInitializerGroup(this, 18));
  public final Fc.m_2 ninthGroupEntry19 = o6.u0_2.i(new NinthInitializerGroup(this, 19));
  public final Fc.m_2 ninthGroupEntry20 = o6.u0_2.i(new NinthInitializerGroup(this, 20));
  public final Fc.m_2 ninthGroupEntry21 = o6.u0_2.i(new NinthInitializerGroup(this, 21));
  public final Fc.m_2 ninthGroupEntry22 = o6.u0_2.i(new NinthInitializerGroup(this, 22));
  public final Fc.m_2 ninthGroupEntry23 = o6.u0_2.i(new NinthInitializerGroup(this, 23));
  public final Fc.m_2 ninthGroupEntry24 = o6.u0_2.i(new NinthInitializerGroup(this, 24));
  public final Fc.m_2 ninthGroupEntry25 = o6.u0_2.i(new NinthInitializerGroup(this, 25));
  public final Fc.m_2 ninthGroupEntry26 = o6.u0_2.i(new NinthInitializerGroup(this, 26));
  public final Fc.m_2 ninthGroupEntry27 = o6.u0_2.i(new NinthInitializerGroup(this, 27));
  public final Fc.m_2 ninthGroupEntry28 = o6.u0_2.i(new NinthInitializerGroup(this, 28));
  public final Fc.m_2 ninthGroupEntry29 = o6.u0_2.i(new NinthInitializerGroup(this, 29));
  /**
   * The tenth group starts here. Its order is 0-2, 3-5, 9-11, 12-14, 6-8, 18-20, 21-29, and
   * finally 15-17, which come near the end of the class after nineteenthGroupEntry8.
   */
  public final Fc.m_2 tenthGroupEntry0 = o6.u0_2.i(new TenthInitializerGroup(this, 0));
  public final Fc.m_2 tenthGroupEntry1 = o6.u0_2.i(new TenthInitializerGroup(this, 1));
  public final Fc.m_2 tenthGroupEntry2 = o6.u0_2.i(new TenthInitializerGroup(this, 2));
  /**
   * The eighth group completes here with 24 to 29, after the whole ninth group and after tenth 0
   * to 2.
   */
  public final Fc.m_2 eighthGroupEntry24 = o6.u0_2.i(new EighthInitializerGroup(this, 24));
  public final Fc.m_2 eighthGroupEntry25 = o6.u0_2.i(new EighthInitializerGroup(this, 25));
  public final Fc.m_2 eighthGroupEntry26 = o6.u0_2.i(new EighthInitializerGroup(this, 26));
  public final Fc.m_2 eighthGroupEntry27 = o6.u0_2.i(new EighthInitializerGroup(this, 27));
  public final Fc.m_2 eighthGroupEntry28 = o6.u0_2.i(new EighthInitializerGroup(this, 28));
  public final Fc.m_2 eighthGroupEntry29 = o6.u0_2.i(new EighthInitializerGroup(this, 29));
  /**
   * The eleventh group's order is 0-2, 6-7, the bare block for 8, 9-14, 3-5, 15-17, 18-20, 21-23,
   * 24-29. Indices 3 to 5 are created after 14.
   */
  public final Fc.m_2 eleventhGroupEntry0 = o6.u0_2.i(new EleventhInitializerGroup(this, 0));
  public final Fc.m_2 eleventhGroupEntry1 = o6.u0_2.i(new EleventhInitializerGroup(this, 1));
  public final Fc.m_2 eleventhGroupEntry2 = o6.u0_2.i(new EleventhInitializerGroup(this, 2));
  public final Fc.m_2 tenthGroupEntry3 = o6.u0_2.i(new TenthInitializerGroup(this, 3));
  public final Fc.m_2 tenthGroupEntry4 = o6.u0_2.i(new TenthInitializerGroup(this, 4));
  public final Fc.m_2 tenthGroupEntry5 = o6.u0_2.i(new TenthInitializerGroup(this, 5));
  /**
   * The tenth group jumps from 5 to 9 here. TenthInitializerGroup(this, 9) is constructed while
   * tenthGroupEntry6 to 8 are still null, since those fields are declared below tenthGroupEntry14.
   */
  public final Fc.m_2 tenthGroupEntry9 = o6.u0_2.i(new TenthInitializerGroup(this, 9));
  public final Fc.m_2 tenthGroupEntry10 = o6.u0_2.i(new TenthInitializerGroup(this, 10));
  public final Fc.m_2 tenthGroupEntry11 = o6.u0_2.i(new TenthInitializerGroup(this, 11));
  public final Fc.m_2 eleventhGroupEntry6 = o6.u0_2.i(new EleventhInitializerGroup(this, 6));
  public final Fc.m_2 eleventhGroupEntry7 = o6.u0_2.i(new EleventhInitializerGroup(this, 7));

  // Created without being kept.
  {
    // This instance initializer runs in place between eleventhGroupEntry7 and eleventhGroupEntry9,
    // so EleventhInitializerGroup(this, 8) is built and handed to o6.u0_2.i at that point. Its
    // result is discarded, and no eleventh-group field carries index 8.
    o6.u0_2.i(new EleventhInitializerGroup(this, 8));
  }

  /**
   * The eleventh group resumes at 9 after the bare block. These six run before eleventh indices 3
   * to 5, which are declared further down.
   */
  public final Fc.m_2 eleventhGroupEntry9 = o6.u0_2.i(new EleventhInitializerGroup(this, 9));
  public final Fc.m_2 eleventhGroupEntry10 = o6.u0_2.i(new EleventhInitializerGroup(this, 10));
  public final Fc.m_2 eleventhGroupEntry11 = o6.u0_2.i(new EleventhInitializerGroup(this, 11));
  public final Fc.m_2 eleventhGroupEntry12 = o6.u0_2.i(new EleventhInitializerGroup(this, 12));
  public final Fc.m_2 eleventhGroupEntry13 = o6.u0_2.i(new EleventhInitializerGroup(this, 13));
  public final Fc.m_2 eleventhGroupEntry14 = o6.u0_2.i(new EleventhInitializerGroup(this, 14));
  public final Fc.m_2 tenthGroupEntry12 = o6.u0_2.i(new TenthInitializerGroup(this, 12));
  public final Fc.m_2 tenthGroupEntry13 = o6.u0_2.i(new TenthInitializerGroup(this, 13));
  public final Fc.m_2 tenthGroupEntry14 = o6.u0_2.i(new TenthInitializerGroup(this, 14));
  /**
   * Tenth-group 6 to 8 arrive only after tenth 12 to 14. By now tenthGroupEntry9 to 14 are
   * assigned, so the tenth group's fields fill in out of numeric order.
   */
  public final Fc.m_2 tenthGroupEntry6 = o6.u0_2.i(new TenthInitializerGroup(this, 6));
  public final Fc.m_2 tenthGroupEntry7 = o6.u0_2.i(new TenthInitializerGroup(this, 7));
  public final Fc.m_2 tenthGroupEntry8 = o6.u0_2.i(new TenthInitializerGroup(this, 8));
  /**
   * Eleventh indices 3 to 5 come after 14. EleventhInitializerGroup(this, 3) sees
   * eleventhGroupEntry0 to 2, 6, 7 and 9 to 14 assigned.
   */
  public final Fc.m_2 eleventhGroupEntry3 = o6.u0_2.i(new EleventhInitializerGroup(this, 3));
  public final Fc.m_2 eleventhGroupEntry4 = o6.u0_2.i(new EleventhInitializerGroup(this, 4));
  public final Fc.m_2 eleventhGroupEntry5 = o6.u0_2.i(new EleventhInitializerGroup(this, 5));
  public final Fc.m_2 eleventhGroupEntry15 = o6.u0_2.i(new EleventhInitializerGroup(this, 15));
  public final Fc.m_2 eleventhGroupEntry16 = o6.u0_2.i(new EleventhInitializerGroup(this, 16));
  public final Fc.m_2 eleventhGroupEntry17 = o6.u0_2.i(new EleventhInitializerGroup(this, 17));
  /**
   * Tenth 18 to 20 run here, then 21 to 29 after eleventh 18-20. Tenth 15 to 17 are held until
   * near the end of the class.
   */
  public final Fc.m_2 tenthGroupEntry18 = o6.u0_2.i(new TenthInitializerGroup(this, 18));
  public final Fc.m_2 tenthGroupEntry19 = o6.u0_2.i(new TenthInitializerGroup(this, 19));
  public final Fc.m_2 tenthGroupEntry20 = o6.u0_2.i(new TenthInitializerGroup(this, 20));
  public final Fc.m_2 eleventhGroupEntry18 = o6.u0_2.i(new EleventhInitializerGroup(this, 18));
  public final Fc.m_2 eleventhGroupEntry19 = o6.u0_2.i(new EleventhInitializerGroup(this, 19));
  public final Fc.m_2 eleventhGroupEntry20 = o6.u0_2.i(new EleventhInitializerGroup(this, 20));
  public final Fc.m_2 tenthGroupEntry21 = o6.u0_2.i(new TenthInitializerGroup(this, 21));
  public final Fc.m_2 tenthGroupEntry22 = o6.u0_2.i(new TenthInitializerGroup(this, 22));
  public final Fc.m_2 tenthGroupEntry23 = o6.u0_2.i(new TenthInitializerGroup(this, 23));
  public final Fc.m_2 tenthGroupEntry24 = o6.u0_2.i(new TenthInitializerGroup(this, 24));
  public final Fc.m_2 tenthGroupEntry25 = o6.u0_2.i(new TenthInitializerGroup(this, 25));
  public final Fc.m_2 tenthGroupEntry26 = o6.u0_2.i(new TenthInitializerGroup(this, 26));
  public final Fc.m_2 tenthGroupEntry27 = o6.u0_2.i(new TenthInitializerGroup(this, 27));
  public final Fc.m_2 tenthGroupEntry28 = o6.u0_2.i(new TenthInitializerGroup(this, 28));
  public final Fc.m_2 tenthGroupEntry29 = o6.u0_2.i(new TenthInitializerGroup(this, 29));
  /**
   * The twelfth group's order is 0-2, 3-5, 6-8, 12-14, 9-11, 18-19, the bare block for 20, 15-17,
   * then 21-29 after thirteenth 0-11.
   */
  public final Fc.m_2 twelfthGroupEntry0 = o6.u0_2.i(new TwelfthInitializerGroup(this, 0));
  public final Fc.m_2 twelfthGroupEntry1 = o6.u0_2.i(new TwelfthInitializerGroup(this, 1));
  public final Fc.m_2 twelfthGroupEntry2 = o6.u0_2.i(new TwelfthInitializerGroup(this, 2));
  public final Fc.m_2 eleventhGroupEntry21 = o6.u0_2.i(new EleventhInitializerGroup(this, 21));
  public final Fc.m_2 eleventhGroupEntry22 = o6.u0_2.i(new EleventhInitializerGroup(this, 22));
  public final Fc.m_2 eleventhGroupEntry23 = o6.u0_2.i(new EleventhInitializerGroup(this, 23));
  public final Fc.m_2 twelfthGroupEntry3 = o6.u0_2.i(new TwelfthInitializerGroup(this, 3));
  public final Fc.m_2 twelfthGroupEntry4 = o6.u0_2.i(new TwelfthInitializerGroup(this, 4));
  public final Fc.m_2 twelfthGroupEntry5 = o6.u0_2.i(new TwelfthInitializerGroup(this, 5));
  /**
   * The eleventh group completes with 24 to 29. From here on only twelfth-group calls run until
   * the thirteenth group starts.
   */
  public final Fc.m_2 eleventhGroupEntry24 = o6.u0_2.i(new EleventhInitializerGroup(this, 24));
  public final Fc.m_2 eleventhGroupEntry25 = o6.u0_2.i(new EleventhInitializerGroup(this, 25));
  public final Fc.m_2 eleventhGroupEntry26 = o6.u0_2.i(new EleventhInitializerGroup(this, 26));
  public final Fc.m_2 eleventhGroupEntry27 = o6.u0_2.i(new EleventhInitializerGroup(this, 27));
  public final Fc.m_2 eleventhGroupEntry28 = o6.u0_2.i(new EleventhInitializerGroup(this, 28));
  public final Fc.m_2 eleventhGroupEntry29 = o6.u0_2.i(new EleventhInitializerGroup(this, 29));
  public final Fc.m_2 twelfthGroupEntry6 = o6.u0_2.i(new TwelfthInitializerGroup(this, 6));
  public final Fc.m_2 twelfthGroupEntry7 = o6.u0_2.i(new TwelfthInitializerGroup(this, 7));
  public final Fc.m_2 twelfthGroupEntry8 = o6.u0_2.i(new TwelfthInitializerGroup(this, 8));
  /**
   * TwelfthInitializerGroup(this, 12) is built before index 9, so twelfthGroupEntry9 to 11 are
   * still null at that moment.
   */
  public final Fc.m_2 twelfthGroupEntry12 = o6.u0_2.i(new TwelfthInitializerGroup(this, 12));
  public final Fc.m_2 twelfthGroupEntry13 = o6.u0_2.i(new TwelfthInitializerGroup(this, 13));
  public final Fc.m_2 twelfthGroupEntry14 = o6.u0_2.i(new TwelfthInitializerGroup(this, 14));
  public final Fc.m_2 twelfthGroupEntry9 = o6.u0_2.i(new TwelfthInitializerGroup(this, 9));
  public final Fc.m_2 twelfthGroupEntry10 = o6.u0_2.i(new TwelfthInitializerGroup(this, 10));
  public final Fc.m_2 twelfthGroupEntry11 = o6.u0_2.i(new TwelfthInitializerGroup(this, 11));
  /**
   * Only two indices, 18 and 19, are kept as fields here. The next twelfth-group call comes from
   * the bare block below.
   */
  public final Fc.m_2 twelfthGroupEntry18 = o6.u0_2.i(new TwelfthInitializerGroup(this, 18));
  public final Fc.m_2 twelfthGroupEntry19 = o6.u0_2.i(new TwelfthInitializerGroup(this, 19));

  // Created without being kept.
  {
    // This block runs in place between twelfthGroupEntry19 and twelfthGroupEntry15, building
    // TwelfthInitializerGroup(this, 20) and passing it to o6.u0_2.i. The result is discarded, so
    // the twelfth-group fields have no index 20, and indices 15 to 17 follow this call.
    o6.u0_2.i(new TwelfthInitializerGroup(this, 20));
  }

  /**
   * Twelfth 15 to 17 are created after the call for 20. At that point twelfthGroupEntry18 and 19
   * are set, while 15 to 17 are each assigned only when their own call returns.
   */
  public final Fc.m_2 twelfthGroupEntry15 = o6.u0_2.i(new TwelfthInitializerGroup(this, 15));
  public final Fc.m_2 twelfthGroupEntry16 = o6.u0_2.i(new TwelfthInitializerGroup(this, 16));
  public final Fc.m_2 twelfthGroupEntry17 = o6.u0_2.i(new TwelfthInitializerGroup(this, 17));
  /**
   * The thirteenth group opens with twelve calls, 0 to 11. After that its order is 15-17, 18-23,
   * 12-14, 24-26, 27-29, with twelfth and fourteenth calls between.
   */
  public final Fc.m_2 thirteenthGroupEntry0 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 0));
  public final Fc.m_2 thirteenthGroupEntry1 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 1));
  public final Fc.m_2 thirteenthGroupEntry2 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 2));
  public final Fc.m_2 thirteenthGroupEntry3 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 3));
  public final Fc.m_2 thirteenthGroupEntry4 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 4));
  public final Fc.m_2 thirteenthGroupEntry5 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 5));
  public final Fc.m_2 thirteenthGroupEntry6 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 6));
  public final Fc.m_2 thirteenthGroupEntry7 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 7));
  public final Fc.m_2 thirteenthGroupEntry8 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 8));
  public final Fc.m_2 thirteenthGroupEntry9 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 9));
  public final Fc.m_2 thirteenthGroupEntry10 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 10));
  public final Fc.m_2 thirteenthGroupEntry11 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 11));
  /**
   * Twelfth 21 through 29 run as nine calls and complete the twelfth group, after thirteenth 0 to
   * 11.
   */
  public final Fc.m_2 twelfthGroupEntry21 = o6.u0_2.i(new TwelfthInitializerGroup(this, 21));
  public final Fc.m_2 twelfthGroupEntry22 = o6.u0_2.i(new TwelfthInitializerGroup(this, 22));
  public final Fc.m_2 twelfthGroupEntry23 = o6.u0_2.i(new TwelfthInitializerGroup(this, 23));
  public final Fc.m_2 twelfthGroupEntry24 = o6.u0_2.i(new TwelfthInitializerGroup(this, 24));
  public final Fc.m_2 twelfthGroupEntry25 = o6.u0_2.i(new TwelfthInitializerGroup(this, 25));
  public final Fc.m_2 twelfthGroupEntry26 = o6.u0_2.i(new TwelfthInitializerGroup(this, 26));
  public final Fc.m_2 twelfthGroupEntry27 = o6.u0_2.i(new TwelfthInitializerGroup(this, 27));
  public final Fc.m_2 twelfthGroupEntry28 = o6.u0_2.i(new TwelfthInitializerGroup(this, 28));
  public final Fc.m_2 twelfthGroupEntry29 = o6.u0_2.i(new TwelfthInitializerGroup(this, 29));
  /**
   * The thirteenth group jumps from 11 to 15. ThirteenthInitializerGroup(this, 15) is built with
   * thirteenthGroupEntry12 to 14 still null, as they are declared further down.
   */
  public final Fc.m_2 thirteenthGroupEntry15 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 15));
  public final Fc.m_2 thirteenthGroupEntry16 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 16));
  public final Fc.m_2 thirteenthGroupEntry17 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 17));
  /**
   * The fourteenth group starts at index 3, not 0. FourteenthInitializerGroup(this, 3) runs before
   * FourteenthInitializerGroup(this, 0), which follows the thirteenth 18-23 block.
   */
  public final Fc.m_2 fourteenthGroupEntry3 = o6.u0_2.i(new FourteenthInitializerGroup(this, 3));
  public final Fc.m_2 fourteenthGroupEntry4 = o6.u0_2.i(new FourteenthInitializerGroup(this, 4));
  public final Fc.m_2 fourteenthGroupEntry5 = o6.u0_2.i(new FourteenthInitializerGroup(this, 5));
  public final Fc.m_2 thirteenthGroupEntry18 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 18));
  public final Fc.m_2 thirteenthGroupEntry19 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 19));
  public final Fc.m_2 thirteenthGroupEntry20 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 20));
  public final Fc.m_2 thirteenthGroupEntry21 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 21));
  public final Fc.m_2 thirteenthGroupEntry22 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 22));
  public final Fc.m_2 thirteenthGroupEntry23 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 23));
  /**
   * Fourteenth 0 to 2 are created after 3 to 5, so each sees fourteenthGroupEntry3 to 5 already
   * assigned.
   */
  public final Fc.m_2 fourteenthGroupEntry0 = o6.u0_2.i(new FourteenthInitializerGroup(this, 0));
  public final Fc.m_2 fourteenthGroupEntry1 = o6.u0_2.i(new FourteenthInitializerGroup(this, 1));
  public final Fc.m_2 fourteenthGroupEntry2 = o6.u0_2.i(new FourteenthInitializerGroup(this, 2));
  /**
   * Thirteenth 12 to 14 are created after 15 through 23, filling the indices skipped after 11.
   */
  public final Fc.m_2 thirteenthGroupEntry12 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 12));
  public final Fc.m_2 thirteenthGroupEntry13 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 13));
  public final Fc.m_2 thirteenthGroupEntry14 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 14));
  public final Fc.m_2 fourteenthGroupEntry6 = o6.u0_2.i(new FourteenthInitializerGroup(this, 6));
  public final Fc.m_2 fourteenthGroupEntry7 = o6.u0_2.i(new FourteenthInitializerGroup(this, 7));
  public final Fc.m_2 fourteenthGroupEntry8 = o6.u0_2.i(new FourteenthInitializerGroup(this, 8));
  public final Fc.m_2 thirteenthGroupEntry24 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 24));
  public final Fc.m_2 thirteenthGroupEntry25 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 25));
  public final Fc.m_2 thirteenthGroupEntry26 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 26));
  public final Fc.m_2 fourteenthGroupEntry9 = o6.u0_2.i(new FourteenthInitializerGroup(this, 9));
  public final Fc.m_2 fourteenthGroupEntry10 = o6.u0_2.i(new FourteenthInitializerGroup(this, 10));
  public final Fc.m_2 fourteenthGroupEntry11 = o6.u0_2.i(new FourteenthInitializerGroup(this, 11));
  /**
   * The thirteenth group is complete once index 29 here returns. The fourteenth group then
   * continues with 12 to 14.
   */
  public final Fc.m_2 thirteenthGroupEntry27 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 27));
  public final Fc.m_2 thirteenthGroupEntry28 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 28));
  public final Fc.m_2 thirteenthGroupEntry29 = o6.u0_2.i(new ThirteenthInitializerGroup(this, 29));
  public final Fc.m_2 fourteenthGroupEntry12 = o6.u0_2.i(new FourteenthInitializerGroup(this, 12));
  public final Fc.m_2 fourteenthGroupEntry13 = o6.u0_2.i(new FourteenthInitializerGroup(this, 13));
  public final Fc.m_2 fourteenthGroupEntry14 = o6.u0_2.i(new FourteenthInitializerGroup(this, 14));
  /**
   * The fifteenth group's order is 0-2, 3-5, 6-8, 9-14, 18-19, the bare block for 20, 21-23,
   * 15-17, 24-29. Indices 15 to 17 come after 21 to 23.
   */
  public final Fc.m_2 fifteenthGroupEntry0 = o6.u0_2.i(new FifteenthInitializerGroup(this, 0));
  public final Fc.m_2 fifteenthGroupEntry1 = o6.u0_2.i(new FifteenthInitializerGroup(this, 1));
  public final Fc.m_2 fifteenthGroupEntry2 = o6.u0_2.i(new FifteenthInitializerGroup(this, 2));
  /**
   * Fourteenth 15 to 23 run as nine calls, then fifteenth 3 to 5, then fourteenth 24 to 29 finish
   * the group.
   */
  public final Fc.m_2 fourteenthGroupEntry15 = o6.u0_2.i(new FourteenthInitializerGroup(this, 15));
  public final Fc.m_2 fourteenthGroupEntry16 = o6.u0_2.i(new FourteenthInitializerGroup(this, 16));
  public final Fc.m_2 fourteenthGroupEntry17 = o6.u0_2.i(new FourteenthInitializerGroup(this, 17));
  public final Fc.m_2 fourteenthGroupEntry18 = o6.u0_2.i(new FourteenthInitializerGroup(this, 18));
  public final Fc.m_2 fourteenthGroupEntry19 = o6.u0_2.i(new FourteenthInitializerGroup(this, 19));
  public final Fc.m_2 fourteenthGroupEntry20 = o6.u0_2.i(new FourteenthInitializerGroup(this, 20));
  public final Fc.m_2 fourteenthGroupEntry21 = o6.u0_2.i(new FourteenthInitializerGroup(this, 21));
  public final Fc.m_2 fourteenthGroupEntry22 = o6.u0_2.i(new FourteenthInitializerGroup(this, 22));
  public final Fc.m_2 fourteenthGroupEntry23 = o6.u0_2.i(new FourteenthInitializerGroup(this, 23));
  public final Fc.m_2 fifteenthGroupEntry3 = o6.u0_2.i(new FifteenthInitializerGroup(this, 3));
  public final Fc.m_2 fifteenthGroupEntry4 = o6.u0_2.i(new FifteenthInitializerGroup(this, 4));
  public final Fc.m_2 fifteenthGroupEntry5 = o6.u0_2.i(new FifteenthInitializerGroup(this, 5));
  public final Fc.m_2 fourteenthGroupEntry24 = o6.u0_2.i(new FourteenthInitializerGroup(this, 24));
  public final Fc.m_2 fourteenthGroupEntry25 = o6.u0_2.i(new FourteenthInitializerGroup(this, 25));
  public final Fc.m_2 fourteenthGroupEntry26 = o6.u0_2.i(new FourteenthInitializerGroup(this, 26));
  public final Fc.m_2 fourteenthGroupEntry27 = o6.u0_2.i(new FourteenthInitializerGroup(this, 27));
  public final Fc.m_2 fourteenthGroupEntry28 = o6.u0_2.i(new FourteenthInitializerGroup(this, 28));
  public final Fc.m_2 fourteenthGroupEntry29 = o6.u0_2.i(new FourteenthInitializerGroup(this, 29));
  /**
   * The sixteenth group's order is 0-2, 6-8, 3-5, 9-17, 21-23, 18-20, 24-26, 27-29. Two pairs of
   * blocks are swapped against numeric order.
   */
  public final Fc.m_2 sixteenthGroupEntry0 = o6.u0_2.i(new SixteenthInitializerGroup(this, 0));
  public final Fc.m_2 sixteenthGroupEntry1 = o6.u0_2.i(new SixteenthInitializerGroup(this, 1));
  public final Fc.m_2 sixteenthGroupEntry2 = o6.u0_2.i(new SixteenthInitializerGroup(this, 2));
  public final Fc.m_2 sixteenthGroupEntry6 = o6.u0_2.i(new SixteenthInitializerGroup(this, 6));
  public final Fc.m_2 sixteenthGroupEntry7 = o6.u0_2.i(new SixteenthInitializerGroup(this, 7));
  public final Fc.m_2 sixteenthGroupEntry8 = o6.u0_2.i(new SixteenthInitializerGroup(this, 8));
  /**
   * SixteenthInitializerGroup(this, 3) is built after index 8, so sixteenthGroupEntry6 to 8 are
   * set while 3 to 5 are still null.
   */
  public final Fc.m_2 sixteenthGroupEntry3 = o6.u0_2.i(new SixteenthInitializerGroup(this, 3));
  public final Fc.m_2 sixteenthGroupEntry4 = o6.u0_2.i(new SixteenthInitializerGroup(this, 4));
  public final Fc.m_2 sixteenthGroupEntry5 = o6.u0_2.i(new SixteenthInitializerGroup(this, 5));
  public final Fc.m_2 fifteenthGroupEntry6 = o6.u0_2.i(new FifteenthInitializerGroup(this, 6));
  public final Fc.m_2 fifteenthGroupEntry7 = o6.u0_2.i(new FifteenthInitializerGroup(this, 7));
  public final Fc.m_2 fifteenthGroupEntry8 = o6.u0_2.i(new FifteenthInitializerGroup(this, 8));
  /**
   * Sixteenth 9 to 17 run as nine consecutive calls, between fifteenth 6-8 and fifteenth 9-14.
   */
  public final Fc.m_2 sixteenthGroupEntry9 = o6.u0_2.i(new SixteenthInitializerGroup(this, 9));
  public final Fc.m_2 sixteenthGroupEntry10 = o6.u0_2.i(new SixteenthInitializerGroup(this, 10));
  public final Fc.m_2 sixteenthGroupEntry11 = o6.u0_2.i(new SixteenthInitializerGroup(this, 11));
  public final Fc.m_2 sixteenthGroupEntry12 = o6.u0_2.i(new SixteenthInitializerGroup(this, 12));
  public final Fc.m_2 sixteenthGroupEntry13 = o6.u0_2.i(new SixteenthInitializerGroup(this, 13));
  public final Fc.m_2 sixteenthGroupEntry14 = o6.u0_2.i(new SixteenthInitializerGroup(this, 14));
  public final Fc.m_2 sixteenthGroupEntry15 = o6.u0_2.i(new SixteenthInitializerGroup(this, 15));
  public final Fc.m_2 sixteenthGroupEntry16 = o6.u0_2.i(new SixteenthInitializerGroup(this, 16));
  public final Fc.m_2 sixteenthGroupEntry17 = o6.u0_2.i(new SixteenthInitializerGroup(this, 17));
  public final Fc.m_2 fifteenthGroupEntry9 = o6.u0_2.i(new FifteenthInitializerGroup(this, 9));
  public final Fc.m_2 fifteenthGroupEntry10 = o6.u0_2.i(new FifteenthInitializerGroup(this, 10));
  public final Fc.m_2 fifteenthGroupEntry11 = o6.u0_2.i(new FifteenthInitializerGroup(this, 11));
  public final Fc.m_2 fifteenthGroupEntry12 = o6.u0_2.i(new FifteenthInitializerGroup(this, 12));
  public final Fc.m_2 fifteenthGroupEntry13 = o6.u0_2.i(new FifteenthInitializerGroup(this, 13));
  public final Fc.m_2 fifteenthGroupEntry14 = o6.u0_2.i(new FifteenthInitializerGroup(this, 14));
  public final Fc.m_2 sixteenthGroupEntry21 = o6.u0_2.i(new SixteenthInitializerGroup(this, 21));
  public final Fc.m_2 sixteenthGroupEntry22 = o6.u0_2.i(new SixteenthInitializerGroup(this, 22));
  public final Fc.m_2 sixteenthGroupEntry23 = o6.u0_2.i(new SixteenthInitializerGroup(this, 23));
  /**
   * Sixteenth 18 to 20 come after 21 to 23, the same kind of swap as 3-5 against 6-8 above.
   */
  public final Fc.m_2 sixteenthGroupEntry18 = o6.u0_2.i(new SixteenthInitializerGroup(this, 18));
  public final Fc.m_2 sixteenthGroupEntry19 = o6.u0_2.i(new SixteenthInitializerGroup(this, 19));
  public final Fc.m_2 sixteenthGroupEntry20 = o6.u0_2.i(new SixteenthInitializerGroup(this, 20));
  public final Fc.m_2 sixteenthGroupEntry24 = o6.u0_2.i(new SixteenthInitializerGroup(this, 24));
  public final Fc.m_2 sixteenthGroupEntry25 = o6.u0_2.i(new SixteenthInitializerGroup(this, 25));
  public final Fc.m_2 sixteenthGroupEntry26 = o6.u0_2.i(new SixteenthInitializerGroup(this, 26));
  /**
   * The seventeenth group's order is 0-2, 6-8, 3-5, 12-14, 21-26, 18-20, 27-29, 15-17, 9-11.
   * Indices 9 to 11 are the last seventeenth-group calls.
   */
  public final Fc.m_2 seventeenthGroupEntry0 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 0));
  public final Fc.m_2 seventeenthGroupEntry1 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 1));
  public final Fc.m_2 seventeenthGroupEntry2 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 2));
  public final Fc.m_2 seventeenthGroupEntry6 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 6));
  public final Fc.m_2 seventeenthGroupEntry7 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 7));
  public final Fc.m_2 seventeenthGroupEntry8 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 8));
  public final Fc.m_2 seventeenthGroupEntry3 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 3));
  public final Fc.m_2 seventeenthGroupEntry4 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 4));
  public final Fc.m_2 seventeenthGroupEntry5 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 5));
  /**
   * The sixteenth group completes here with 27 to 29, placed after seventeenth 0 to 8.
   */
  public final Fc.m_2 sixteenthGroupEntry27 = o6.u0_2.i(new SixteenthInitializerGroup(this, 27));
  public final Fc.m_2 sixteenthGroupEntry28 = o6.u0_2.i(new SixteenthInitializerGroup(this, 28));
  public final Fc.m_2 sixteenthGroupEntry29 = o6.u0_2.i(new SixteenthInitializerGroup(this, 29));
  /**
   * The seventeenth group jumps from 5 to 12 here. Indices 9 to 11 are held until after
   * fifteenthGroupEntry17.
   */
  public final Fc.m_2 seventeenthGroupEntry12 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 12));
  public final Fc.m_2 seventeenthGroupEntry13 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 13));
  public final Fc.m_2 seventeenthGroupEntry14 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 14));
  public final Fc.m_2 seventeenthGroupEntry21 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 21));
  public final Fc.m_2 seventeenthGroupEntry22 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 22));
  public final Fc.m_2 seventeenthGroupEntry23 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 23));
  public final Fc.m_2 seventeenthGroupEntry24 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 24));
  public final Fc.m_2 seventeenthGroupEntry25 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 25));
  public final Fc.m_2 seventeenthGroupEntry26 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 26));
  /**
   * Fifteenth 18 and 19 are kept here. The call for 20 follows in the bare block, and 21 to 23
   * come after eighteenth 3 to 5.
   */
  public final Fc.m_2 fifteenthGroupEntry18 = o6.u0_2.i(new FifteenthInitializerGroup(this, 18));
  public final Fc.m_2 fifteenthGroupEntry19 = o6.u0_2.i(new FifteenthInitializerGroup(this, 19));

  // Created without being kept.
  {
    // This block runs in its place after fifteenthGroupEntry19 and before eighteenthGroupEntry3,
    // building FifteenthInitializerGroup(this, 20) and passing it to o6.u0_2.i. The value is
    // dropped, so the fifteenth-group fields have no index 20.
    o6.u0_2.i(new FifteenthInitializerGroup(this, 20));
  }

  /**
   * The eighteenth group starts at 3. Its order is 3-5, 0-2, 6-8, 12-14, 9-11, 15-26, 27-29.
   */
  public final Fc.m_2 eighteenthGroupEntry3 = o6.u0_2.i(new EighteenthInitializerGroup(this, 3));
  public final Fc.m_2 eighteenthGroupEntry4 = o6.u0_2.i(new EighteenthInitializerGroup(this, 4));
  public final Fc.m_2 eighteenthGroupEntry5 = o6.u0_2.i(new EighteenthInitializerGroup(this, 5));
  public final Fc.m_2 fifteenthGroupEntry21 = o6.u0_2.i(new FifteenthInitializerGroup(this, 21));
  public final Fc.m_2 fifteenthGroupEntry22 = o6.u0_2.i(new FifteenthInitializerGroup(this, 22));
  public final Fc.m_2 fifteenthGroupEntry23 = o6.u0_2.i(new FifteenthInitializerGroup(this, 23));
  public final Fc.m_2 eighteenthGroupEntry0 = o6.u0_2.i(new EighteenthInitializerGroup(this, 0));
  public final Fc.m_2 eighteenthGroupEntry1 = o6.u0_2.i(new EighteenthInitializerGroup(this, 1));
  public final Fc.m_2 eighteenthGroupEntry2 = o6.u0_2.i(new EighteenthInitializerGroup(this, 2));
  /**
   * Seventeenth 18-20, 27-29 and 15-17 follow in that order, and each block sees the blocks before
   * it assigned.
   */
  public final Fc.m_2 seventeenthGroupEntry18 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 18));
  public final Fc.m_2 seventeenthGroupEntry19 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 19));
  public final Fc.m_2 seventeenthGroupEntry20 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 20));
  public final Fc.m_2 seventeenthGroupEntry27 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 27));
  public final Fc.m_2 seventeenthGroupEntry28 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 28));
  public final Fc.m_2 seventeenthGroupEntry29 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 29));
  public final Fc.m_2 seventeenthGroupEntry15 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 15));
  public final Fc.m_2 seventeenthGroupEntry16 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 16));
  public final Fc.m_2 seventeenthGroupEntry17 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 17));
  /**
   * Fifteenth 15 to 17 are built only after 21 to 23 and after the call for 20. So at
   * FifteenthInitializerGroup(this, 15), fifteenthGroupEntry21 to 23 are already set.
   */
  public final Fc.m_2 fifteenthGroupEntry15 = o6.u0_2.i(new FifteenthInitializerGroup(this, 15));
  public final Fc.m_2 fifteenthGroupEntry16 = o6.u0_2.i(new FifteenthInitializerGroup(this, 16));
  public final Fc.m_2 fifteenthGroupEntry17 = o6.u0_2.i(new FifteenthInitializerGroup(this, 17));
  /**
   * These are the last seventeenth-group calls. seventeenthGroupEntry9 to 11 are assigned after
   * every other seventeenth-group field.
   */
  public final Fc.m_2 seventeenthGroupEntry9 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 9));
  public final Fc.m_2 seventeenthGroupEntry10 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 10));
  public final Fc.m_2 seventeenthGroupEntry11 = o6.u0_2.i(new SeventeenthInitializerGroup(this, 11));
  public final Fc.m_2 eighteenthGroupEntry6 = o6.u0_2.i(new EighteenthInitializerGroup(this, 6));
  public final Fc.m_2 eighteenthGroupEntry7 = o6.u0_2.i(new EighteenthInitializerGroup(this, 7));
  public final Fc.m_2 eighteenthGroupEntry8 = o6.u0_2.i(new EighteenthInitializerGroup(this, 8));
  /**
   * The fifteenth group completes with 24 to 29 in one run of six.
   */
  public final Fc.m_2 fifteenthGroupEntry24 = o6.u0_2.i(new FifteenthInitializerGroup(this, 24));
  public final Fc.m_2 fifteenthGroupEntry25 = o6.u0_2.i(new FifteenthInitializerGroup(this, 25));
  public final Fc.m_2 fifteenthGroupEntry26 = o6.u0_2.i(new FifteenthInitializerGroup(this, 26));
  public final Fc.m_2 fifteenthGroupEntry27 = o6.u0_2.i(new FifteenthInitializerGroup(this, 27));
  public final Fc.m_2 fifteenthGroupEntry28 = o6.u0_2.i(new FifteenthInitializerGroup(this, 28));
  public final Fc.m_2 fifteenthGroupEntry29 = o6.u0_2.i(new FifteenthInitializerGroup(this, 29));
  /**
   * Eighteenth 12 to 14 precede 9 to 11, so EighteenthInitializerGroup(this, 12) runs with
   * eighteenthGroupEntry9 to 11 still null.
   */
  public final Fc.m_2 eighteenthGroupEntry12 = o6.u0_2.i(new EighteenthInitializerGroup(this, 12));
  public final Fc.m_2 eighteenthGroupEntry13 = o6.u0_2.i(new EighteenthInitializerGroup(this, 13));
  public final Fc.m_2 eighteenthGroupEntry14 = o6.u0_2.i(new EighteenthInitializerGroup(this, 14));
  public final Fc.m_2 eighteenthGroupEntry9 = o6.u0_2.i(new EighteenthInitializerGroup(this, 9));
  public final Fc.m_2 eighteenthGroupEntry10 = o6.u0_2.i(new EighteenthInitializerGroup(this, 10));
  public final Fc.m_2 eighteenthGroupEntry11 = o6.u0_2.i(new EighteenthInitializerGroup(this, 11));
  /**
   * Eighteenth 15 through 26 run as twelve calls. Nineteenth 0-2 and twentieth 0-2 then come
   * before 27-29 finish the group.
   */
  public final Fc.m_2 eighteenthGroupEntry15 = o6.u0_2.i(new EighteenthInitializerGroup(this, 15));
  public final Fc.m_2 eighteenthGroupEntry16 = o6.u0_2.i(new EighteenthInitializerGroup(this, 16));
  public final Fc.m_2 eighteenthGroupEntry17 = o6.u0_2.i(new EighteenthInitializerGroup(this, 17));
  public final Fc.m_2 eighteenthGroupEntry18 = o6.u0_2.i(new EighteenthInitializerGroup(this, 18));
  public final Fc.m_2 eighteenthGroupEntry19 = o6.u0_2.i(new EighteenthInitializerGroup(this, 19));
  public final Fc.m_2 eighteenthGroupEntry20 = o6.u0_2.i(new EighteenthInitializerGroup(this, 20));
  public final Fc.m_2 eighteenthGroupEntry21 = o6.u0_2.i(new EighteenthInitializerGroup(this, 21));
  public final Fc.m_2 eighteenthGroupEntry22 = o6.u0_2.i(new EighteenthInitializerGroup(this, 22));
  public final Fc.m_2 eighteenthGroupEntry23 = o6.u0_2.i(new EighteenthInitializerGroup(this, 23));
  public final Fc.m_2 eighteenthGroupEntry24 = o6.u0_2.i(new EighteenthInitializerGroup(this, 24));
  public final Fc.m_2 eighteenthGroupEntry25 = o6.u0_2.i(new EighteenthInitializerGroup(this, 25));
  public final Fc.m_2 eighteenthGroupEntry26 = o6.u0_2.i(new EighteenthInitializerGroup(this, 26));
  /**
   * The nineteenth group's indices run from 0 to 11 in three places: 0-2 here, 3-8 after
   * eighteenth 29, and 9-11 after twentieth 23.
   */
  public final Fc.m_2 nineteenthGroupEntry0 = o6.u0_2.i(new NineteenthInitializerGroup(this, 0));
  public final Fc.m_2 nineteenthGroupEntry1 = o6.u0_2.i(new NineteenthInitializerGroup(this, 1));
  public final Fc.m_2 nineteenthGroupEntry2 = o6.u0_2.i(new NineteenthInitializerGroup(this, 2));
  /**
   * The twentieth group runs 0-2 here, then 3-23 as twenty-one calls after tenth 15-17, then 24-29
   * after nineteenth 9-11.
   */
  public final Fc.m_2 twentiethGroupEntry0 = o6.u0_2.i(new TwentiethInitializerGroup(this, 0));
  public final Fc.m_2 twentiethGroupEntry1 = o6.u0_2.i(new TwentiethInitializerGroup(this, 1));
  public final Fc.m_2 twentiethGroupEntry2 = o6.u0_2.i(new TwentiethInitializerGroup(this, 2));
  /**
   * Eighteenth 27 to 29 complete the eighteenth group, after nineteenth 0-2 and twentieth 0-2 have
   * already run.
   */
  public final Fc.m_2 eighteenthGroupEntry27 = o6.u0_2.i(new EighteenthInitializerGroup(this, 27));
  public final Fc.m_2 eighteenthGroupEntry28 = o6.u0_2.i(new EighteenthInitializerGroup(this, 28));
  public final Fc.m_2 eighteenthGroupEntry29 = o6.u0_2.i(new EighteenthInitializerGroup(this, 29));
  public final Fc.m_2 nineteenthGroupEntry3 = o6.u0_2.i(new NineteenthInitializerGroup(this, 3));
  public final Fc.m_2 nineteenthGroupEntry4 = o6.u0_2.i(new NineteenthInitializerGroup(this, 4));
  public final Fc.m_2 nineteenthGroupEntry5 = o6.u0_2.i(new NineteenthInitializerGroup(this, 5));
  public final Fc.m_2 nineteenthGroupEntry6 = o6.u0_2.i(new NineteenthInitializerGroup(this, 6));
  public final Fc.m_2 nineteenthGroupEntry7 = o6.u0_2.i(new NineteenthInitializerGroup(this, 7));
  public final Fc.m_2 nineteenthGroupEntry8 = o6.u0_2.i(new NineteenthInitializerGroup(this, 8));
  /**
   * The last tenth-group calls, 15 to 17, run long after tenthGroupEntry29.
   * TenthInitializerGroup(this, 15) sees every other tenth-group field assigned and is constructed
   * after the nineteenth group's 3 to 8.
   */
  public final Fc.m_2 tenthGroupEntry15 = o6.u0_2.i(new TenthInitializerGroup(this, 15));
  public final Fc.m_2 tenthGroupEntry16 = o6.u0_2.i(new TenthInitializerGroup(this, 16));
  public final Fc.m_2 tenthGroupEntry17 = o6.u0_2.i(new TenthInitializerGroup(this, 17));
  /**
   * Twentieth 3 through 23 run as twenty-one consecutive calls, with no other group between them.
   */
  public final Fc.m_2 twentiethGroupEntry3 = o6.u0_2.i(new TwentiethInitializerGroup(this, 3));
  public final Fc.m_2 twentiethGroupEntry4 = o6.u0_2.i(new TwentiethInitializerGroup(this, 4));
  public final Fc.m_2 twentiethGroupEntry5 = o6.u0_2.i(new TwentiethInitializerGroup(this, 5));
  public final Fc.m_2 twentiethGroupEntry6 = o6.u0_2.i(new TwentiethInitializerGroup(this, 6));
  public final Fc.m_2 twentiethGroupEntry7 = o6.u0_2.i(new TwentiethInitializerGroup(this, 7));
  public final Fc.m_2 twentiethGroupEntry8 = o6.u0_2.i(new TwentiethInitializerGroup(this, 8));
  public final Fc.m_2 twentiethGroupEntry9 = o6.u0_2.i(new TwentiethInitializerGroup(this, 9));
  public final Fc.m_2 twentiethGroupEntry10 = o6.u0_2.i(new TwentiethInitializerGroup(this, 10));
  public final Fc.m_2 twentiethGroupEntry11 = o6.u0_2.i(new TwentiethInitializerGroup(this, 11));
  public final Fc.m_2 twentiethGroupEntry12 = o6.u0_2.i(new TwentiethInitializerGroup(this, 12));
  public final Fc.m_2 twentiethGroupEntry13 = o6.u0_2.i(new TwentiethInitializerGroup(this, 13));
  public final Fc.m_2 twentiethGroupEntry14 = o6.u0_2.i(new TwentiethInitializerGroup(this, 14));
  public final Fc.m_2 twentiethGroupEntry15 = o6.u0_2.i(new TwentiethInitializerGroup(this, 15));
  public final Fc.m_2 twentiethGroupEntry16 = o6.u0_2.i(new TwentiethInitializerGroup(this, 16));
  public final Fc.m_2 twentiethGroupEntry17 = o6.u0_2.i(new TwentiethInitializerGroup(this, 17));
  public final Fc.m_2 twentiethGroupEntry18 = o6.u0_2.i(new TwentiethInitializerGroup(this, 18));
  public final Fc.m_2 twentiethGroupEntry19 = o6.u0_2.i(new TwentiethInitializerGroup(this, 19));
  public final Fc.m_2 twentiethGroupEntry20 = o6.u0_2.i(new TwentiethInitializerGroup(this, 20));
  public final Fc.m_2 twentiethGroupEntry21 = o6.u0_2.i(new TwentiethInitializerGroup(this, 21));
  public final Fc.m_2 twentiethGroupEntry22 = o6.u0_2.i(new TwentiethInitializerGroup(this, 22));
  public final Fc.m_2 twentiethGroupEntry23 = o6.u0_2.i(new TwentiethInitializerGroup(this, 23));
  /**
   * These are the nineteenth group's last calls. nineteenthGroupEntry9 to 11 are assigned after
   * twentieth 0 to 23.
   */
  public final Fc.m_2 nineteenthGroupEntry9 = o6.u0_2.i(new NineteenthInitializerGroup(this, 9));
  public final Fc.m_2 nineteenthGroupEntry10 = o6.u0_2.i(new NineteenthInitializerGroup(this, 10));
  public final Fc.m_2 nineteenthGroupEntry11 = o6.u0_2.i(new NineteenthInitializerGroup(this, 11));
  /**
   * The twentieth group completes with 24 to 29, just before the final group begins.
   */
  public final Fc.m_2 twentiethGroupEntry24 = o6.u0_2.i(new TwentiethInitializerGroup(this, 24));
  public final Fc.m_2 twentiethGroupEntry25 = o6.u0_2.i(new TwentiethInitializerGroup(this, 25));
  public final Fc.m_2 twentiethGroupEntry26 = o6.u0_2.i(new TwentiethInitializerGroup(this, 26));
  public final Fc.m_2 twentiethGroupEntry27 = o6.u0_2.i(new TwentiethInitializerGroup(this, 27));
  public final Fc.m_2 twentiethGroupEntry28 = o6.u0_2.i(new TwentiethInitializerGroup(this, 28));
  public final Fc.m_2 twentiethGroupEntry29 = o6.u0_2.i(new TwentiethInitializerGroup(this, 29));
  /**
   * The twenty-first group is written as one run, 0 to 8, with no other group between. These are
   * the last initializers in the class.
   */
  public final Fc.m_2 twentyFirstGroupEntry0 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 0));
  public final Fc.m_2 twentyFirstGroupEntry1 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 1));
  public final Fc.m_2 twentyFirstGroupEntry2 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 2));
  public final Fc.m_2 twentyFirstGroupEntry3 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 3));
  public final Fc.m_2 twentyFirstGroupEntry4 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 4));
  public final Fc.m_2 twentyFirstGroupEntry5 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 5));
  public final Fc.m_2 twentyFirstGroupEntry6 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 6));
  public final Fc.m_2 twentyFirstGroupEntry7 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 7));
  /**
   * Last initializer to run. Once twentyFirstGroupEntry8 is assigned, construction ends and `new
   * LazyRegistry()` returns the registry, with each declared field holding what its o6.u0_2.i call
   * returned.
   */
  public final Fc.m_2 twentyFirstGroupEntry8 = o6.u0_2.i(new TwentyFirstInitializerGroup(this, 8));


}
