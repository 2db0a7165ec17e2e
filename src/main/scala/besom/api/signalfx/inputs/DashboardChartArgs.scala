/*
 * Holds the arguments for one chart placed on a dashboard and supplies two encoders that serialize
 * them. The constructor is private, so values come through apply, which wraps each input as an
 * output; both given instances pair the five field labels with per-field encoders in declaration
 * order.
 */
package besom.api.signalfx.inputs

import besom.internal.{Input, Output, Context, NameUnmangler}

final case class DashboardChartArgs private (
  chartId: Output[String],
  column: Output[Option[Int]],
  height: Output[Option[Int]],
  row: Output[Option[Int]],
  width: Output[Option[Int]]
)

object DashboardChartArgs:
  def apply(
    chartId: Input[String],
    column: Input.Optional[Int] = None,
    height: Input.Optional[Int] = None,
    row: Input.Optional[Int] = None,
    width: Input.Optional[Int] = None
  )(using Context): DashboardChartArgs =
    // Only chartId is required; omitted layout fields default to None and stay None inside their
    // outputs.
    new DashboardChartArgs(
      chartId = chartId.asOutput(),
      column = column.asOptionOutput(),
      height = height.asOptionOutput(),
      row = row.asOptionOutput(),
      width = width.asOptionOutput()
    )

  given encoder(using besom.internal.Context): besom.internal.Encoder[DashboardChartArgs] =
    import besom.internal.Encoder
    lazy val labels                        = List(
      "chartId",
      "column",
      "height",
      "row",
      "width"
    )
    lazy val encoders: List[besom.internal.Encoder[?]] = List(
      summon[Encoder[Output[String]]],
      summon[Encoder[Output[Option[Int]]]],
      summon[Encoder[Output[Option[Int]]]],
      summon[Encoder[Output[Option[Int]]]],
      summon[Encoder[Output[Option[Int]]]]
    )
    // Labels are unmangled before pairing, unlike in argsEncoder; label and encoder order must
    // match field order.
    Encoder.encoderProduct(
      labels.map(NameUnmangler.unmanglePropertyName).zip(encoders)
    )

  given argsEncoder(using besom.internal.Context): besom.internal.ArgsEncoder[DashboardChartArgs] =
    import besom.internal.Encoder
    lazy val labels                        = List(
      "chartId",
      "column",
      "height",
      "row",
      "width"
    )
    lazy val encoders: List[besom.internal.Encoder[?]] = List(
      summon[Encoder[Output[String]]],
      summon[Encoder[Output[Option[Int]]]],
      summon[Encoder[Output[Option[Int]]]],
      summon[Encoder[Output[Option[Int]]]],
      summon[Encoder[Output[Option[Int]]]]
    )
    // Labels pair unchanged here; zip would silently drop extras if the lists differed in length.
    besom.internal.ArgsEncoder.argsEncoderProduct(
      labels.zip(encoders)
    )
