/*
 * Holds a time chart's legend options as Outputs and supplies two encoders for them. apply wraps
 * the inputs as non-secret Outputs, and each encoder zips the field labels with per-field encoders
 * and hands the pairs to a product builder.
 */
package besom.api.signalfx.inputs

import besom.types.{Input, Output, Context}
final case class TimeChartLegendOptionsFieldArgs private (
  enabled: Output[Option[Boolean]],
  property: Output[String]
)

object TimeChartLegendOptionsFieldArgs {
  /**
   * property has no default and comes after the defaulted enabled, so a call that gives only
   * property must pass it by name.
   */
  def apply(
    enabled: Input.Optional[Boolean] = None,
    property: Input[String]
  )(using Context): TimeChartLegendOptionsFieldArgs = {
    new TimeChartLegendOptionsFieldArgs(
      enabled = enabled.asOptionOutput(isSecret = false),
      property = property.asOutput(isSecret = false)
    )
  }

  import besom.internal.{Encoder, NameUnmangler}

  // Field names are unmangled here; argsEncoder keeps them as declared.
  given encoder(using Context): besom.types.Encoder[TimeChartLegendOptionsFieldArgs] = {
    lazy val labels = List("enabled", "property")

    lazy val instances = List(
      summon[Encoder[Output[Option[Boolean]]]],
      summon[Encoder[Output[String]]]
    )

    lazy val nameEncoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)

    Encoder.encoderProduct(nameEncoderPairs)
  }

  given argsEncoder(using Context): besom.types.ArgsEncoder[TimeChartLegendOptionsFieldArgs] = {
    lazy val labels = List("enabled", "property")

    lazy val instances = List(
      summon[Encoder[Output[Option[Boolean]]]],
      summon[Encoder[Output[String]]]
    )

    // zip pairs labels and encoders by position, so both lists must follow the constructor's field
    // order.
    lazy val nameEncoderPairs = labels.zip(instances)

    besom.internal.ArgsEncoder.argsEncoderProduct(nameEncoderPairs)
  }
}
